/*
 * Writes data arriving from the position detail screen into the activity's
 * ActivityPositionDetailBinding, with the action code choosing what p holds. Action 0 fills the
 * whole detail page or switches it to the error state. Action 1 shows the recommendation list or
 * its empty text, action 2 sets the collect icon, and any other code sets the apply button. Action
 * 0 also links the stored apply confirm view to PositionDetailProvider action 0, so confirming an
 * apply signs up for the position.
 */
package app.position.listeners

import functions.OneArgFunction
import android.view.View
import app.ui.JobViewUtils
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.ext.suffixTextWithDefault
import util.AppUtils
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityPositionDetailBinding
import zimi.parttimeclub2024.net.model.PositionDetailBean
import zimi.parttimeclub2024.net.model.PositionBean
import zimi.parttimeclub2024.ui.position.PositionDetailActivity
import com.mivotec.widget.layout.StateLayout

class PositionDetailUpdater(
    val activity: PositionDetailActivity,
    val action: Int
) : OneArgFunction {
    /**
     * p must match the action: PositionDetailBean? for 0, List<PositionBean>? for 1, and a
     * non-null Boolean otherwise; a null or wrongly typed p throws at the cast.
     */
    override fun invoke(p: Any?): Any? {
        when (action) {
            0 -> {
                // Update all views from position detail
                val data = p as PositionDetailBean?
                if (data == null) {
                    (activity.vb as ActivityPositionDetailBinding).stateLayout.state = StateLayout.STATE_ERROR
                    return Unit
                }
                with(activity.vb as ActivityPositionDetailBinding) {
                    stateLayout.state = StateLayout.STATE_CONTENT

                    tvPositionName.setTextWithDefault(data.position_name)
                    tvReqExperience.setTextWithDefault(data.work_experience)
                    tvReqSex.setTextWithDefault(data.gender_requirement)
                    tvReqAge.setTextWithDefault(data.age_restrict)
                    tvPositionAddress.setTextWithDefault(data.region)
                    // Missing parts fall back separately: salary "150" with salary_type "/h" shows
                    // "150/h", and both null shows "-".
                    tvSalary.text = "${data.salary ?: "-"}${data.salary_type ?: ""}"

                    ivPublisherName.suffixTextWithDefault(data.contact_person_name, "·招聘者")

                    AppUtils.loadAvatar(ivPublisherAvatar, data.contact_person_avatar, R.mipmap.ic_default_avatar_boss)

                    JobViewUtils.styleBadge(tvPositionTip, data.title_tag ?: "")
                    JobViewUtils.addJobTags(activity, data.tags, flJobTags)

                    expandableText.text = data.job_description
                    // The expand toggle is shown only while the description is capped at 7 lines
                    // and its lineCount is above 7; in the expanded state the toggle is always
                    // hidden.
                    expandCollapse.visibility = if (expandableText.maxLines == 7) {
                        if (expandableText.lineCount > 7) View.VISIBLE else View.GONE
                    } else {
                        View.GONE
                    }

                    // This handler only changes maxLines and never recomputes the toggle's
                    // visibility, so the toggle stays visible to collapse the text again.
                    expandCollapse.setDuplicateClick {
                        // Toggles the description between 7 lines and its full length.
                        expandableText.maxLines = if (expandableText.maxLines == 7) Int.MAX_VALUE else 7
                    }

                    // The company block is hidden when the name is null or empty, but the logo and
                    // name are still loaded into it.
                    llCompany.visibility = if (data.company_name.isNullOrEmpty()) View.GONE else View.VISIBLE
                    AppUtils.loadRoundImage(ivCompanyLogo, data.company_logo, 4f)
                    ivCompanyName.setTextWithDefault(data.company_name)

                    // applyConfirmView must be set before detail data arrives, or the !! throws;
                    // its apply action runs provider action 0, which signs up.
                    activity.applyConfirmView.value!!.setData(data.experience_requirement)
                    activity.applyConfirmView.value!!.setOnApply { PositionDetailProvider(activity, 0)() }
                }
                return Unit
            }
            1 -> {
                // Update recommend list
                @Suppress("UNCHECKED_CAST")
                val data = p as List<PositionBean>?
                if (data.isNullOrEmpty()) {
                    (activity.vb as ActivityPositionDetailBinding).tvRecommendEmpty.visibility = View.VISIBLE
                    (activity.vb as ActivityPositionDetailBinding).rvRecommend.visibility = View.GONE
                } else {
                    (activity.vb as ActivityPositionDetailBinding).tvRecommendEmpty.visibility = View.GONE
                    (activity.vb as ActivityPositionDetailBinding).rvRecommend.visibility = View.VISIBLE
                    (activity.recommendAdapter.value as PositionDetailActivity.RecommendAdapter).submitList(data)
                }
                return Unit
            }
            2 -> {
                // Update collect state
                val isCollected = p as Boolean
                (activity.vb as ActivityPositionDetailBinding).ivCollect.setImageResource(
                    if (isCollected) R.mipmap.ic_collected else R.mipmap.ic_not_collect
                )
                return Unit
            }
            else -> {
                // Update apply state
                val isApplied = p as Boolean
                (activity.vb as ActivityPositionDetailBinding).btApply.visibility = View.VISIBLE
                (activity.vb as ActivityPositionDetailBinding).btApply.text =
                    if (isApplied) "已报名（联系商家）" else "立即报名"
                return Unit
            }
        }
    }
}
