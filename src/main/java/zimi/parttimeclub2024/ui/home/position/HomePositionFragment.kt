/*
 * Shows a paged list of job positions for the category named by the JOB_TYPE argument. initData
 * prepares the view model's LiveData for that category, observes it and UserSession's address
 * LiveData through HomePositionLambda instances, and then requests a page. requestList hands the
 * current pageInfo and a failure callback to the view model. The swipe refresh layout serves as
 * the loading indicator, and load-more is blocked while it is refreshing. PositionAdapter binds
 * each PositionBean to a row and falls back to defaults for missing fields.
 */
package zimi.parttimeclub2024.ui.home.position

import androidx.lifecycle.Observer
import app.user.UserSession
import com.mivotec.core.BaseLoadMoreFragment
import feedback.RecommendItemClickListener
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.ext.suffixTextWithDefault
import com.mivotec.core.vh.BaseViewHolder
import com.mivotec.widget.layout.StateLayout
import util.loadImage
import app.ui.JobViewUtils
import loadstate.LoadState
import ui.home.position.HomePositionLambda
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.FragmentHomePositionBinding
import zimi.parttimeclub2024.databinding.ItemPositionBinding
import zimi.parttimeclub2024.net.model.PositionBean

/**
 * 首页岗位列表
 * */
class HomePositionFragment : BaseLoadMoreFragment<HomePositionViewModel, FragmentHomePositionBinding>() {

    private val jobType by lazy { arguments?.getString(JOB_TYPE) }

    val positionAdapter by lazy { PositionAdapter().apply { setOnItemClickListener(RecommendItemClickListener(4, requireActivity())) } }

    override fun initData() {
        /// 数据监听
        viewmodel.initLiveData(jobType)
        // initLiveData must run first, because jobListData stays null until then and the safe call
        // would skip observing altogether.
        viewmodel.jobListData?.observe(this, Observer(HomePositionLambda(this, 1)))
        // Listener 2 reacts to city changes; listener 1 handles list data and listener 0 handles
        // request failure.
        UserSession.addressLiveData().observe(this, Observer(HomePositionLambda(this, 2)))
        requestList()
    }

    override fun initView() {
        vb.rvPositions.isNestedScrollingEnabled = false

        initRefreshLayout(vb.refreshLayout)
        initConcatAdapter(vb.rvPositions, positionAdapter)
        vb.stateLayout.onRetry = ::onRefresh
    }

    override fun requestList(isRefresh: Boolean) {
        // The view model chooses between replacing and appending from pageInfo().isFirstPage and
        // updates hasNext on the same object after each page.
        viewmodel.jobList(jobType, pageInfo(), HomePositionLambda(this, 0))
    }

    override fun hideLoading() {
        vb.refreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        vb.refreshLayout.isRefreshing = true
    }

    fun updateLoadState() {
        // Only the first page switches the state layout to its error state; later pages keep it
        // unchanged.
        if (pageInfo().isFirstPage) vb.stateLayout.state = StateLayout.STATE_ERROR
        // LoadState receives true when there is no next page; for example, a page of 12 rows sets
        // hasNext to false, so the footer gets true.
        helper?.loadMoreAdapter?.loadState = LoadState(!pageInfo().hasNext)
    }

    /**
     * Load-more is refused while a pull-to-refresh is showing, so the two requests do not overlap.
     */
    override fun isAllowLoading(): Boolean = !vb.refreshLayout.isRefreshing

    /**
     * 岗位列表
     * */
    class PositionAdapter : RecycleViewAdapter<PositionBean, ItemPositionBinding>() {
        /**
         * Every field may be null. The salary falls back to "-" and its type to empty text, so
         * salary "200" with type "/day" shows "200/day", and both null show "-".
         */
        override fun onBindViewHolder(holder: BaseViewHolder<ItemPositionBinding>, position: Int, item: PositionBean?) {
            val vb = holder.vb
            /// 岗位名称
            vb.tvJobTitle.setTextWithDefault(item?.position_name)
            /// 薪资
            vb.tvJobPrice.text = (item?.salary?:"-") + (item?.salary_type?:"")
            /// 公司
            vb.tvJobCompany.setTextWithDefault(item?.company_name)
            /// 招聘者
            vb.tvPublisher.suffixTextWithDefault(item?.contact_person_name, "·招聘者")
            /// 区域
            vb.tvAddress.setTextWithDefault(item?.region, "")
            /// 招聘者头像
            vb.ivPublisher.loadImage(item?.contact_person_avatar, R.mipmap.ic_default_avatar_boss)

            /// 标题标签
            JobViewUtils.styleBadge(vb.tvJobTitleTag, item?.title_tag.orEmpty())
            /// 列表标签
            JobViewUtils.addJobTags(context, item?.tags, vb.flJobTags)
        }
    }

    companion object {
        /** Argument holding the page's category_id (see HomeLambda). */
        const val JOB_TYPE = "category_id"
    }
}
