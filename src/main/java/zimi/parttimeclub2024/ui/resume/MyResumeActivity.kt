package zimi.parttimeclub2024.ui.resume

import android.content.Intent
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.vh.BaseViewHolder
import session.UserSession
import zimi.parttimeclub2024.databinding.ActivityMyResumeBinding
import zimi.parttimeclub2024.databinding.ItemWorkExperienceBinding
import zimi.parttimeclub2024.net.model.WorkExperience

class MyResumeActivity : BaseMvvmActivity<MyResumeViewModel, ActivityMyResumeBinding>() {

    override fun initData() {
        viewmodel.getResumeInfo()
        viewmodel.resumeInfo.observe(this) { info ->
            vb.rvWork.layoutManager = NonScrollLayoutManager(this)
            // A null work_experience is passed through unchanged; how an empty or null list is
            // handled is left to RecycleViewAdapter.
            vb.rvWork.adapter = WorkAdapter(info?.work_experience)
        }
        UserSession.userInfoLiveData().observe(this) { user ->
            vb.tvResumeName.text = user?.name
        }
    }

    override fun initView() {
        vb.llRoot.onApplyWindowInsets()
        // The index passed on is the only thing telling EditResumeActivity which section to open:
        // 0 education, 1 description, 2 work, 3 name, 4 avatar.
        val editClickListener = ::onEditActionClick
        vb.ivEducationAction.setDuplicateClick { editClickListener(0) }
        vb.ivDescriptionAction.setDuplicateClick { editClickListener(1) }
        vb.ivWorkAction.setDuplicateClick { editClickListener(2) }
        vb.tvResumeName.setDuplicateClick { editClickListener(3) }
        vb.ivResumeAvatar.setDuplicateClick { editClickListener(4) }
        // Retry repeats the same load that initData starts.
        vb.stateLayout.setOnRetry { viewmodel.getResumeInfo() }
    }

    private fun onEditActionClick(index: Int) {
        startActivity(Intent(this, EditResumeActivity::class.java).putExtra("index", index))
    }

    class WorkAdapter(data: List<WorkExperience>?) :
        RecycleViewAdapter<WorkExperience, ItemWorkExperienceBinding>(data) {
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemWorkExperienceBinding>,
            index: Int,
            data: WorkExperience?
        ) {
            val b = holder.vb
            b.tvCompanyName.setTextWithDefault(data?.company_name)
            // A missing start or end date shows as "?", so the range always has both ends, e.g.
            // "2020-01——?".
            b.tvWorkRange.text = (data?.start_date ?: "?") + "——" + (data?.end_date ?: "?")
            b.tvWorkDescription.text = data?.job_description ?: ""
        }
    }
}
