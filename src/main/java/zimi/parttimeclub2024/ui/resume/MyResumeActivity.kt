/*
 * Shows the user's resume. initData starts a resume fetch and passes each resumeInfo value and
 * each user-session value to MyResumeCallback. initView connects five tap targets to
 * ResumeEditClickListener by section index, and connects the state layout's retry to a new fetch.
 * The edit popups are lazy fields, so each is built only when first read. WorkAdapter binds the
 * work-experience rows and puts placeholders where fields are missing.
 */
package zimi.parttimeclub2024.ui.resume

import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.vh.BaseViewHolder
import app.resume.MyResumeCallback
import app.resume.ResumeEditClickListener
import app.resume.ResumePopupFactory
import app.user.UserSession
import zimi.parttimeclub2024.databinding.ActivityMyResumeBinding
import zimi.parttimeclub2024.databinding.ItemWorkExperienceBinding
import zimi.parttimeclub2024.net.model.WorkExperience

class MyResumeActivity : BaseMvvmActivity<MyResumeViewModel, ActivityMyResumeBinding>() {

    // Each edit popup is built once (ResumePopupFactory 0/4/6/8) and shown through its popup
    // holder (3/5/7/9); the avatar dialog (10) is the camera/album chooser.
    @JvmField val educationView: Lazy<Any?> = lazy(ResumePopupFactory(this, 0))
    @JvmField val educationPopup: Lazy<Any?> = lazy(ResumePopupFactory(this, 3))
    @JvmField val descriptionView: Lazy<Any?> = lazy(ResumePopupFactory(this, 4))
    @JvmField val descriptionPopup: Lazy<Any?> = lazy(ResumePopupFactory(this, 5))
    @JvmField val workView: Lazy<Any?> = lazy(ResumePopupFactory(this, 6))
    @JvmField val workPopup: Lazy<Any?> = lazy(ResumePopupFactory(this, 7))
    @JvmField val baseInfoView: Lazy<Any?> = lazy(ResumePopupFactory(this, 8))
    @JvmField val baseInfoPopup: Lazy<Any?> = lazy(ResumePopupFactory(this, 9))
    /**
     * Each Lazy runs its factory at most once, on the first read of value, and every later read
     * reuses that result.
     */
    @JvmField val avatarPopup: Lazy<Any?> = lazy(ResumePopupFactory(this, 10))

    override fun initData() {
        // The fetch can start before the observer below is attached, because LiveData hands the
        // latest value to an observer once it becomes active.
        viewmodel.fetchResumeInfo()
        // The resume sections (education, description, work list) are drawn by MyResumeCallback.
        viewmodel.resumeInfo.observe(this) { info -> MyResumeCallback(this, 5).invoke(info) }
        // A fresh MyResumeCallback is built for every user emission, so no callback state carries
        // over between updates.
        UserSession.getUserLiveData().observe(this) { user -> MyResumeCallback(this, 0).invoke(user) }
    }

    override fun initView() {
        vb.llRoot.onApplyWindowInsets()
        // The index tells ResumeEditClickListener which section to open:
        // 0 education, 1 description, 2 work, 3 name, 4 avatar.
        val editClickListener = ::onEditActionClick
        vb.ivEducationAction.setDuplicateClick { editClickListener(0) }
        vb.ivDescriptionAction.setDuplicateClick { editClickListener(1) }
        vb.ivWorkAction.setDuplicateClick { editClickListener(2) }
        vb.tvResumeName.setDuplicateClick { editClickListener(3) }
        vb.ivResumeAvatar.setDuplicateClick { editClickListener(4) }
        // A retry only repeats the fetch, and its result arrives through the same resumeInfo
        // observer.
        vb.stateLayout.onRetry = { viewmodel.fetchResumeInfo() }
    }

    /**
     * Each tap builds a new listener and fires it against the root view, so the listener holds no
     * state between taps.
     */
    private fun onEditActionClick(index: Int) {
        ResumeEditClickListener(this, index).onClick(vb.root)
    }

    class WorkAdapter(data: List<WorkExperience>?) :
        RecycleViewAdapter<WorkExperience, ItemWorkExperienceBinding>(data ?: emptyList()) {
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemWorkExperienceBinding>,
            index: Int,
            data: WorkExperience?
        ) {
            val b = holder.vb
            b.tvCompanyName.setTextWithDefault(data?.company_name)
            // A missing date becomes "?". For example, a start of "2020-01" with no end date shows
            // "2020-01——?".
            b.tvWorkRange.text = (data?.start_date ?: "?") + "——" + (data?.end_date ?: "?")
            b.tvWorkDescription.text = data?.job_description ?: ""
        }
    }
}
