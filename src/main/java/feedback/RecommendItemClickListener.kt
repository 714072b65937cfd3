package feedback

import android.content.Context
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import zimi.parttimeclub2024.net.model.PositionBean
import zimi.parttimeclub2024.net.model.WorkExperience
import zimi.parttimeclub2024.popup.EditWorkView
import zimi.parttimeclub2024.ui.position.PositionDetailActivity
import zimi.parttimeclub2024.ui.resume.MyResumeActivity

/**
 * Item clicks of two kinds of lists: kind 4, a job row (recommended on the job detail, on the home
 * tab, in search results or favourites) opens that job's detail; kind 5, a work entry on the resume
 * opens the work popup filled with that entry.
 */
class RecommendItemClickListener<T : Any>(private val kind: Int, private val host: Any) :
    BaseQuickAdapter.OnItemClickListener<T> {

    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        when (kind) {
            4 -> {
                val item = adapter.getItem(position) as PositionBean?
                PositionDetailActivity.start(host as Context, item?.id)
            }
            else -> {
                val activity = host as MyResumeActivity
                val item = adapter.getItem(position) as WorkExperience? ?: return
                (activity.workView.value as EditWorkView).apply {
                    setWorkIndex(position + 1)
                    setData(item.company_name, item.start_date, item.end_date, item.job_description, item.id)
                }
                (activity.workPopup.value as BasePopupView).show()
            }
        }
    }
}
