package zimi.parttimeclub2024.ui.square

import app.square.SquareAdapter
import app.square.SquareBannerAdapter
import com.mivotec.core.BaseLoadMoreFragment
import zimi.parttimeclub2024.databinding.FragmentSquareBinding

class SquareFragment : BaseLoadMoreFragment<SquareViewModel, FragmentSquareBinding>() {

    private val bannerAdapter by lazy { SquareBannerAdapter() }
    private val squareAdapter by lazy { SquareAdapter() }

    override fun initView() {
        vb.banner.setAdapter(bannerAdapter)
        initRefreshLayout(vb.refreshLayout)
        initConcatAdapter(vb.rvSquare, squareAdapter)
        vb.stateLayout.setOnRetry {
            onRefresh()
        }
    }

    /**
     * Loading is shown by the pull-to-refresh spinner rather than a dialog.
     */
    override fun showLoading() {
        vb.refreshLayout.setRefreshing(true)
    }

    override fun hideLoading() {
        vb.refreshLayout.setRefreshing(false)
    }

    /**
     * Load-more is blocked while a refresh runs, so two page requests cannot overlap.
     */
    override fun isAllowLoading(): Boolean {
        return !vb.refreshLayout.refreshing
    }

    /**
     * Banners and the first page are requested before observers attach; the LiveData delivers any
     * stored value once observed.
     */
    override fun initData() {
        viewmodel.fetchBanners()
        requestList()
        viewmodel.banners.observe(this) { list ->
            bannerAdapter.submitList(list)
        }
        viewmodel.square.observe(this) { bean ->
            if (bean != null) {
                // Paging state comes from the server's pagination, not from counting items.
                onHttpResult(bean.pagination, bean.item_list)
            }
        }
    }

    override fun requestList(isRefresh: Boolean) {
        viewmodel.getList(pageInfo()) { throwable ->
            onHttpResultError(throwable) {}
        }
    }

}
