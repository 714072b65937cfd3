/*
 * Gathers several callbacks for MyResumeActivity into one class, with `kind` choosing which one
 * `invoke` runs. Each branch casts `p1` to the type that branch expects and returns Unit. The
 * base-info and resume-detail branches write into the activity's view binding `vb`. The
 * description, work-experience and image branches pass their value on to the activity's
 * `viewmodel`. Image upload uses only the first picked media item, turned into a File through
 * PermissionHelper.
 */
package app.resume

import functions.OneArgFunction
import util.AppUtils
import decoration.SpacingDecoration
import app.permission.callbacks.PermissionHelper
import app.user.DateFormats
import feedback.RecommendItemClickListener
import collections.ListUtils
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.ext.prefixTextWithDefault
import java.io.File
import java.util.Calendar
import java.util.Date
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityMyResumeBinding
import zimi.parttimeclub2024.model.User
import zimi.parttimeclub2024.net.model.Education
import zimi.parttimeclub2024.net.model.ResumeInfoBean
import zimi.parttimeclub2024.net.model.ResumeInfoBeanKt
import zimi.parttimeclub2024.net.model.WorkExperience
import zimi.parttimeclub2024.ui.resume.MyResumeActivity
import zimi.parttimeclub2024.ui.resume.NonScrollLayoutManager

// kind 0 shows the user's base info, 1 updates the description, 2 deletes a work experience,
// 3 and 4 upload a picked image, any other kind shows the resume details
class MyResumeCallback(val activity: MyResumeActivity, val kind: Int) : OneArgFunction {

    /**
     * A `p1` of the wrong type for the chosen kind throws ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?): Any {
        val unit = Unit
        val host = activity
        when (kind) {
            0 -> {
                // The user may be null; every field below then falls back to its default text or
                // stays empty.
                val user = p1 as User?
                val vb: ActivityMyResumeBinding = host.vb
                // A null `realName` shows the fixed fallback text passed as the second argument.
                vb.tvResumeName.setTextWithDefault(user?.realName, "\u672a\u8bbe\u7f6e")
                val gender: String? = user?.gender
                var identityText = ""
                // Only the codes "1" and "2" give a gender label; a null or empty code, or any
                // other code, gives an empty string.
                val genderText: String = if (gender != null && gender.isNotEmpty()) {
                    when (gender) {
                        "1" -> "\u7537"
                        "2" -> "\u5973"
                        else -> ""
                    }
                } else ""
                val birthday: String? = user?.birthday
                // age in full years, one less while this year's birthday is still ahead
                val ageText: String = if (birthday != null && birthday.isNotEmpty()) {
                    try {
                        val birthCalendar = Calendar.getInstance()
                        // Any parse failure, or a null parse result hitting `!!`, falls into the
                        // catch below and leaves the age empty.
                        val date: Date = DateFormats.getDateFormat().parse(birthday)!!
                        birthCalendar.time = date
                        val nowCalendar = Calendar.getInstance()
                        nowCalendar.timeInMillis = System.currentTimeMillis()
                        // Born on day 200 of 2000 and checked on day 150 of 2024, this gives
                        // 24 - 1 = 23.
                        val years = nowCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR)
                        // Only the day of the year is compared, so the hour of birth plays no part
                        // in the count.
                        if (birthCalendar.get(Calendar.DAY_OF_YEAR) > nowCalendar.get(Calendar.DAY_OF_YEAR)) {
                            (years - 1).toString() + "\u5c81"
                        } else {
                            years.toString() + "\u5c81"
                        }
                    } catch (e: Throwable) {
                        ""
                    }
                } else ""
                val identity: String? = user?.identity
                // The codes "1" to "5" each set a fixed identity label; a null, empty or unknown
                // code leaves `identityText` empty.
                identity?.let { if(it.isNotEmpty()){
                    when (it) {
                        "1" -> identityText = "\u5b66\u751f\u515a"
                        "2" -> identityText = "\u4e0a\u73ed\u65cf"
                        "3" -> identityText = "\u5b9d\u5988"
                        "4" -> identityText = "\u5f85\u4e1a"
                        "5" -> identityText = "\u81ea\u7531\u804c\u4e1a"
                        else -> {}
                    }
                }}
                val builder = StringBuilder()
                // Example: with no gender, a known age and a known identity, the result is age,
                // then separator, then identity, with no leading separator.
                if (genderText.length > 0) {
                    builder.append(genderText)
                }
                // The separator is written only before the age and identity parts, and only when
                // a part precedes them.
                if (ageText.length > 0) {
                    if (builder.length > 0) builder.append("\u00b7")
                    builder.append(ageText)
                }
                if (identityText.length > 0) {
                    if (builder.length > 0) builder.append("\u00b7")
                    builder.append(identityText)
                }
                // Both tip views show only when none of the three parts is present, and the info
                // view is their opposite.
                vb.tvBaseTips.visibility = if (builder.length == 0) View.VISIBLE else View.GONE
                vb.tvBaseEmptyTips.visibility = if (builder.length == 0) View.VISIBLE else View.GONE
                vb.tvResumeInfo.visibility = if (builder.length > 0) View.VISIBLE else View.GONE
                // The builder is assigned as a CharSequence, so the view shows whatever text was
                // joined above.
                vb.tvResumeInfo.text = builder
                // A null mobile shows "--" after the fixed prefix.
                val mobile: String = user?.mobile ?: "--"
                vb.tvResumeMobile.text = "\u624b\u673a\uff1a".plus(mobile)
                // A missing avatarUrl passes null together with the placeholder resource.
                AppUtils.loadImage(vb.ivResumeAvatar, user?.avatarUrl, R.mipmap.ic_default_avatar)
                return unit
            }
            1 -> {
                // This cast is to a non-null String, so a null argument throws here.
                val description = p1 as String
                host.viewmodel.updateDescription(description)
                return unit
            }
            2 -> {
                // The id may be null and is passed to `deleteWorkExperience` unchanged.
                val experienceId = p1 as String?
                host.viewmodel.deleteWorkExperience(experienceId)
                return unit
            }
            3 -> {
                val list = p1 as List<*>
                // When `getOrNull` yields null, the `let` block is skipped and nothing is
                // uploaded.
                val media = ListUtils.getOrNull(0, list) as LocalMedia?
                 media?.let {
                    val file: File = PermissionHelper.mediaToFile(host, it)
                    host.viewmodel.uploadImage(file)}
                return unit
            }
            4 -> {
                // This kind repeats kind 3 step for step: take the first picked media, turn it
                // into a File and upload it.
                val list = p1 as List<*>
                val media = ListUtils.getOrNull(0, list) as LocalMedia?
                media?.let {

                    val file: File = PermissionHelper.mediaToFile(host, it)
                    host.viewmodel.uploadImage(file)}
                return unit
            }
            else -> {
                // A null bean skips the whole block, so every resume view keeps its earlier state.
                val bean = p1 as ResumeInfoBean?
                val vb: ActivityMyResumeBinding = host.vb
                bean?.let {
                    // The action icon and the tip view follow `isNullEmpty`, while the four
                    // education field views follow `isNotEmpty`.
                    vb.ivEducationAction.setImageResource(if (ResumeInfoBeanKt.isNullEmpty(it.education)) R.mipmap.ic_edit_plus else R.mipmap.ic_arrow_end_black)
                    vb.tvEducationTips.visibility = if (ResumeInfoBeanKt.isNullEmpty(it.education)) View.VISIBLE else View.GONE
                    vb.tvSchoolName.visibility = if (ResumeInfoBeanKt.isNotEmpty(it.education)) View.VISIBLE else View.GONE
                    vb.tvDegree.visibility = if (ResumeInfoBeanKt.isNotEmpty(it.education)) View.VISIBLE else View.GONE
                    vb.tvGraduationDate.visibility = if (ResumeInfoBeanKt.isNotEmpty(it.education)) View.VISIBLE else View.GONE
                    vb.tvMajor.visibility = if (ResumeInfoBeanKt.isNotEmpty(it.education)) View.VISIBLE else View.GONE
                    val education: Education? = it.education
                    // Each field is shown after its fixed label; a null education passes null for
                    // every field.
                    vb.tvSchoolName.prefixTextWithDefault("\u5b66\u6821\uff1a", education?.school_name)
                    vb.tvDegree.prefixTextWithDefault("\u5b66\u5386\uff1a", education?.degree)
                    vb.tvGraduationDate.prefixTextWithDefault("\u6bd5\u4e1a\u65f6\u95f4\uff1a", education?.graduation_date)
                    vb.tvMajor.prefixTextWithDefault("\u4e13\u4e1a\uff1a", education?.major)
                    val selfDescription: String? = it.self_description
                    // A null or empty self-description shows the tip and the plus icon and hides
                    // the description view. Any text does the reverse.
                    vb.tvDescriptionTips.visibility = if (selfDescription != null && selfDescription.isNotEmpty()) View.GONE else View.VISIBLE
                    vb.ivDescriptionAction.setImageResource(if (selfDescription != null && selfDescription.isNotEmpty()) R.mipmap.ic_arrow_end_black else R.mipmap.ic_edit_plus)
                    vb.tvDescription.visibility = if (selfDescription != null && selfDescription.isNotEmpty()) View.VISIBLE else View.GONE
                    vb.tvDescription.setTextWithDefault(it.self_description)
                    val workExperience: List<WorkExperience>? = it.work_experience
                    // Both a null and an empty list show the work tip and hide the list view.
                    vb.tvWorkTips.visibility = if (workExperience != null && workExperience.isNotEmpty()) View.GONE else View.VISIBLE
                    vb.rvWorkExperience.visibility = if (workExperience != null && workExperience.isNotEmpty()) View.VISIBLE else View.GONE
                    // An empty but non-null list still gets a layout manager, an adapter and a
                    // decoration, although the list view stays hidden.
                    if (workExperience != null) {
                        vb.rvWorkExperience.layoutManager = NonScrollLayoutManager(host)
                        val adapter = MyResumeActivity.WorkAdapter(workExperience)
                        // A tap on an item goes to a RecommendItemClickListener built with kind 5
                        // and the activity.
                        adapter.setOnItemClickListener(RecommendItemClickListener(5, host))
                        vb.rvWorkExperience.adapter = adapter
                        vb.rvWorkExperience.addItemDecoration(SpacingDecoration(0))
                    }
                 }
                return unit
            }
        }
    }
}
