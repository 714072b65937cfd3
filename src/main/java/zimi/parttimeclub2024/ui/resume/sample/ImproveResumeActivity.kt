/*
 * Collects a user's birthday, sex, name and identity. Each input is written into an
 * ImproveResumeViewModel LiveData. Any field change reaches onMergeDataChanged, which enables the
 * submit view only when isFullData holds. Submitting calls updateResume and calls
 * finishToMainIfNeeded on success, while skip and back call finishToMainIfNeeded without saving.
 * startIfNoName opens the form and sets the fromPage extra that finishToMainIfNeeded checks.
 */
package zimi.parttimeclub2024.ui.resume.sample

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.flexbox.FlexboxLayout
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.ext.dp2px
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.widget.text.JTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import zimi.parttimeclub2024.databinding.ActivityImproveResumeBinding
import zimi.parttimeclub2024.ui.main.MainActivity

class ImproveResumeActivity : BaseMvvmActivity<ImproveResumeViewModel, ActivityImproveResumeBinding>(),
    OnTimeSelectListener {

    /**
     * The tag text itself becomes the identity value sent to the server.
     */
    private val identityTags by lazy {
        arrayOf(
            "在校生", "实习生", "应届生", "打工人"
        )
    }

    private val fromPage by lazy {
        intent.getStringExtra("fromPage")
    }

    private val pageTitle by lazy {
        intent.getStringExtra("pageTitle")
    }

    override fun initData() {
        viewmodel.birthday.observe(this, ::onBirthdayChanged)
        viewmodel.mergeData.observe(this, ::onMergeDataChanged)
    }

    private fun onBirthdayChanged(birthday: String?) {
        vb.tvBirthday.text = birthday
    }

    /**
     * The emitted value is ignored; completeness is recomputed from all four fields on every
     * change.
     */
    private fun onMergeDataChanged(data: String?) {
        vb.tvSmsDelay.isEnabled = viewmodel.isFullData()
    }

    override fun initView() {
        vb.llRoot.onApplyWindowInsets()

        vb.tvSmsDelay.setDuplicateClick {
            // finishToMainIfNeeded runs only in the success callback, so the form stays open if
            // the update does not succeed.
            viewmodel.updateResume { finishToMainIfNeeded() }
        }
        vb.tvSkip.setDuplicateClick {
            finishToMainIfNeeded()
        }

        vb.tvBirthday.setDuplicateClick {
            // The picker shows year, month and day only. Its range runs from 100 years before
            // today up to today, and it opens on the date 20 years back. This activity is the
            // selection listener, so picks arrive in onTimeSelect.
            TimePickerBuilder(this@ImproveResumeActivity, this@ImproveResumeActivity)
                .setContentTextSize(14)
                .setTextXOffset(0, 28, 0, 0, 0, -28)
                .setDividerColor(Color.LTGRAY)
                .setLineSpacingMultiplier(2f)
                .setItemVisibleCount(4)
                .setDecorView(vb.llRoot)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setRangDate(
                    Calendar.getInstance()
                        .apply { set(Calendar.YEAR, get(Calendar.YEAR) - 100) },
                    Calendar.getInstance()
                )
                .isCenterLabel(true)
                .setOutSideCancelable(true)
                .setItemVisibleCount(5)
                .isAlphaGradient(true)
                .setDate(
                    Calendar.getInstance()
                        .apply { set(Calendar.YEAR, get(Calendar.YEAR) - 20) })
                .isDialog(false)
                .build()
                .show()
        }
        // Clearing the field stores an empty string rather than null, and isFullData treats that
        // as missing.
        vb.etRealName.addTextChangedListener(afterTextChanged = {
            viewmodel.name.value = it?.toString()
        })
        // The mapping is: man checked gives "1", women checked gives "2", and neither checked
        // gives null, which keeps submit disabled.
        vb.rgSex.setOnCheckedChangeListener { _, _ ->
            viewmodel.sex.value =
                if (vb.man.isChecked) "1" else if (vb.women.isChecked) "2" else null
        }

        // Each tag becomes one chip with wrap-content width and 32dp height, with 7dp side margins
        // and 11dp top margin. Tapping a chip overwrites identity with that tag.
        identityTags.forEach { tag ->
            vb.flIdentity.addView(JTextView(this).apply {
                text = tag
                corner = (dp2px(5.0F)).toFloat()
                textViewColor = (Color.parseColor("#F6F7FB"))
                setPadding(
                    dp2px(24.0F), 0,
                    dp2px(24.0F), 0
                )
                setDuplicateClick {
                    viewmodel.identity.value = tag
                }
                gravity = Gravity.CENTER
            }, FlexboxLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, this.dp2px(32.0F)).apply {
                leftMargin = this.dp2px(7.0F)
                rightMargin = this.dp2px(7.0F)
                topMargin = this.dp2px(11.0F)
            })
        }
    }

    /**
     * If fromPage is null, it also differs from MainActivity's name, so a main screen is started
     * before finishing.
     */
    fun finishToMainIfNeeded() {
        if (fromPage != MainActivity::class.java.simpleName) {
            startActivity(
                Intent(
                    this@ImproveResumeActivity,
                    MainActivity::class.java
                )
            )
        }
        finish()
    }

    /**
     * super is not called, so back always goes through finishToMainIfNeeded and may start a main
     * screen.
     */
    override fun onBackPressed() {
        finishToMainIfNeeded()
    }

    override fun onTimeSelect(date: Date?, v: View?) {
        // A null date is ignored. A chosen date is stored as a four-digit year, two-digit month
        // and two-digit day.
        date?.also {
            val str = SimpleDateFormat("yyyy-MM-dd").format(it)
            viewmodel.birthday.value = str
        }
    }

    companion object {
        /**
         * After a sign-in of an account without a [name], opens the form on [activity]: it returns
         * to a main screen already open underneath, else starts one. Tells whether it opened.
         */
        fun startIfNoName(activity: Activity, name: String?): Boolean {
            // An empty name counts as missing, the same as null.
            if (!name.isNullOrEmpty()) return false
            val main = MainActivity::class.java
            // Suppose MainActivity is on the stack. Then fromPage is "MainActivity", so finishing
            // the form reveals it instead of starting another one.
            val from = if (ActivityUtils.isActivityExistsInStack(main)) main.simpleName else activity.javaClass.simpleName
            activity.startActivity(Intent(activity, ImproveResumeActivity::class.java).putExtra("fromPage", from))
            return true
        }
    }
}
