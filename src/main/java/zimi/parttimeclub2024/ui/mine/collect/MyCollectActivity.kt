/*
 * Shows the user's collected positions in a pull-to-refresh list backed by MyCollectViewModel.
 * initView wires the refresh layout, adapter, empty view and retry action, then initData observes
 * the view model's collectList and makes the first request. Each emitted value goes through
 * refreshUI, which chooses the error, empty or content state. The loading callbacks only toggle
 * the refresh spinner, and the list is reloaded whenever the activity restarts.
 */
package zimi.parttimeclub2024.ui.mine.collect

import app.ui.JobViewUtils
import com.mivotec.core.BaseLoadMoreActivity
import com.mivotec.widget.layout.StateLayout
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.ext.suffixTextWithDefault
import com.mivotec.core.vh.BaseViewHolder
import feedback.RecommendItemClickListener
import util.loadAvatar
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityMyCollectBinding
import zimi.parttimeclub2024.databinding.ItemPositionBinding
import zimi.parttimeclub2024.net.model.PositionBean

/**
 * desc 我收藏的职位列表
 */
class MyCollectActivity : BaseLoadMoreActivity<MyCollectViewModel, ActivityMyCollectBinding>() {

    /**
     * Built on first use in initView, so the item click listener is attached once and receives
     * this activity.
     */
    private val collectListAdapter by lazy { CollectListAdapter().apply { setOnItemClickListener(RecommendItemClickListener(4, this@MyCollectActivity)) } }

    override fun initView() {
        with(vb) {
            onApplyWindowInsets(flRoot)
            initRefreshLayout(refreshLayout)
            rvMyCollect.adapter = collectListAdapter
            stateLayout.setEmpty("暂无任何收藏~", R.mipmap.ic_no_data_collect)
            // Retry from the state layout goes through the same onRefresh path as a pull gesture.
            stateLayout.onRetry = { onRefresh() }
        }
    }

    override fun initData() {
        // Observed with this activity as lifecycle owner, before the first request, so the first
        // response reaches refreshUI.
        viewmodel.collectList.observe(this) {
            refreshUI(it, collectListAdapter)
        }
        requestList()
    }

    override fun requestList(isRefresh: Boolean) {
        viewmodel.collectList(isRefresh)
    }

    override fun showLoading() {
        vb.refreshLayout.setRefreshing(true)
    }

    override fun hideLoading() {
        vb.refreshLayout.setRefreshing(false)
    }

    /**
     * A null list (failed load) shows the error state, an empty one the empty state, and any items
     * replace the adapter's list.
     */
    private fun refreshUI(list: List<PositionBean?>?, adapter: CollectListAdapter) {
        when {
            // The view model posts null when the request fails.
            list == null -> vb.stateLayout.state = StateLayout.STATE_ERROR
            list.isEmpty() -> vb.stateLayout.state = StateLayout.STATE_EMPTY
            else -> {
                // Null entries are dropped, so [a, null] submits [a]; a list holding only nulls
                // still shows the content state with no rows.
                adapter.submitList(list.filterNotNull())
                vb.stateLayout.state = StateLayout.STATE_CONTENT
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads every time the activity comes back from the stopped state.
        refresh(false)
    }


    class CollectListAdapter() : RecycleViewAdapter<PositionBean, ItemPositionBinding>() {

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemPositionBinding>,
            position: Int,
            item: PositionBean?
        ) {
            with(holder.vb) {
                tvJobTitle.setTextWithDefault(item?.position_name)
                JobViewUtils.styleBadge(tvJobTitleTag, item?.title_tag ?: "")
                // Salary "100" with type "/day" gives "100/day"; a null salary gives "-" followed
                // by the type, or "-" alone.
                tvJobPrice.text = (item?.salary ?: "-") + (item?.salary_type ?: "")
                tvJobCompany.setTextWithDefault(item?.company_name)
                // The "·招聘者" suffix is appended to the contact person's name.
                tvPublisher.suffixTextWithDefault(item?.contact_person_name, "·招聘者")
                tvAddress.setTextWithDefault(item?.region, "")
                ivPublisher.loadAvatar(
                    item?.contact_person_avatar,
                    R.mipmap.ic_default_avatar_boss
                )
                JobViewUtils.addJobTags(context, item?.tags, flJobTags)
            }
        }
    }
}
