/*
 * Lists the jobs the user has signed up for, with pull-to-refresh and loading from
 * BaseLoadMoreActivity. initData observes the view model's applyList and starts the first refresh,
 * and requestList forwards every load to MyApplyViewModel.applyList. Each emitted value goes
 * through refreshUI, where null (a failed load) selects the error state, an empty list the empty
 * state, and anything else the rows. The base class's loading calls drive the refresh spinner, and
 * onRestart reloads the list when the user comes back.
 */
package zimi.parttimeclub2024.ui.mine.apply

import androidx.lifecycle.Observer
import app.ui.JobViewUtils
import util.loadImage
import com.mivotec.core.BaseLoadMoreActivity
import com.mivotec.widget.layout.StateLayout
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.ext.suffixTextWithDefault
import com.mivotec.core.vh.BaseViewHolder
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityMyApplyBinding
import zimi.parttimeclub2024.databinding.ItemPositionBinding
import zimi.parttimeclub2024.net.model.PositionBean
import zimi.parttimeclub2024.ui.position.PositionDetailActivity

/**
 * Desc:
 *      我的报名
 */
class MyApplyActivity : BaseLoadMoreActivity<MyApplyViewModel, ActivityMyApplyBinding>() {

    private val adapter by lazy {
        ApplyListAdapter().apply {
            // A sign-up row opens the detail of its job.
            setOnItemClickListener { a, _, position -> PositionDetailActivity.start(this@MyApplyActivity, a.getItem(position)?.job_position_id) }
        }
    }

    override fun showLoading() {
        vb.refreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        vb.refreshLayout.isRefreshing = false
    }

    override fun requestList(isRefresh: Boolean) {
        viewmodel.applyList(isRefresh)
    }

    override fun initView() {
        //控制状态栏显示
        vb.flRoot.onApplyWindowInsets()
        initRefreshLayout(vb.refreshLayout)

        vb.rvMyApply.adapter = adapter
        // Retrying from the error state reruns the refresh.
        vb.stateLayout.onRetry = { onRefresh() }
        vb.stateLayout.setEmpty("暂无任何报名~", R.mipmap.ic_no_data_apply)
    }

    override fun initData() {
        viewmodel.applyList.observe(this, Observer { applyList ->
            refreshUI(applyList, adapter)
        })
        refresh()
    }

    /**
     * A null list (failed load) shows the error state, an empty one the empty state, and any items
     * replace the adapter's list.
     */
    private fun refreshUI(list: List<PositionBean?>?, adapter: ApplyListAdapter) {
        when {
            list == null -> vb.stateLayout.state = StateLayout.STATE_ERROR
            list.isEmpty() -> vb.stateLayout.state = StateLayout.STATE_EMPTY
            else -> {
                // Null entries are dropped before submitting, so [a, null, b] shows two rows. A
                // list of only nulls such as [null] is not empty, so it still reaches the content
                // state with zero rows.
                adapter.submitList(list.filterNotNull())
                vb.stateLayout.state = StateLayout.STATE_CONTENT
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads when the activity returns to the foreground, for example after the user comes
        // back from a job detail.
        refresh(false)
    }


    class ApplyListAdapter :
        RecycleViewAdapter<PositionBean, ItemPositionBinding>() {
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemPositionBinding>,
            position: Int,
            item: PositionBean?
        ) {
            holder.vb.apply {
                tvJobTitle.setTextWithDefault(item?.position_name)
                // A missing title tag is passed as an empty string.
                JobViewUtils.styleBadge(tvJobTitleTag, item?.title_tag ?: "")
                // Joins salary and its unit: salary "150" with type "/天" gives "150/天", while a
                // null salary and null type give "-".
                tvJobPrice.text = "${item?.salary ?: "-"}${item?.salary_type ?: ""}"
                tvJobCompany.setTextWithDefault(item?.company_name)
                tvPublisher.suffixTextWithDefault(item?.contact_person_name, "·招聘者")
                tvAddress.setTextWithDefault(item?.region, "")
                ivPublisher.loadImage(item?.contact_person_avatar, R.mipmap.ic_default_avatar_boss)
                JobViewUtils.addJobTags(context, item?.tags, flJobTags)
            }
        }

    }
}
