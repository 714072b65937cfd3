/*
 * Shows a banner carousel above a paged list of square content. Loading is shown through the
 * pull-to-refresh spinner instead of a separate indicator. initData starts the banner request and
 * the first list request, then observes both LiveData sources with SquareDataCallback. Each use of
 * the callback gets its own number: 0 for banners, 1 for the list and 2 for list failures.
 */
package zimi.parttimeclub2024.ui.square

import app.square.SquareAdapter
import app.square.SquareBannerAdapter
import app.square.SquareDataCallback
import androidx.lifecycle.Observer
import com.mivotec.core.BaseLoadMoreFragment
import zimi.parttimeclub2024.databinding.FragmentSquareBinding

class SquareFragment : BaseLoadMoreFragment<SquareViewModel, FragmentSquareBinding>() {

    val bannerAdapter by lazy { SquareBannerAdapter(this) }
    val squareAdapter by lazy { SquareAdapter() }

    override fun initView() {
        vb.banner.setAdapter(bannerAdapter)
        initRefreshLayout(vb.refreshLayout)
        initConcatAdapter(vb.rvSquare, squareAdapter)
        vb.stateLayout.onRetry = {
            onRefresh()
        }
    }

    override fun showLoading() {
        vb.refreshLayout.setRefreshing(true)
    }

    override fun hideLoading() {
        vb.refreshLayout.setRefreshing(false)
    }

    /**
     * Reports that loading is not allowed while the refresh spinner is showing.
     */
    override fun isAllowLoading(): Boolean {
        return !vb.refreshLayout.isRefreshing
    }

    override fun initData() {
        viewmodel.fetchBanners()
        // Both requests start before the observers below are attached. A LiveData observer added
        // later still receives the latest value when it becomes active.
        requestList()
        viewmodel.banners.observe(this, Observer(SquareDataCallback(this, 0)))
        viewmodel.square.observe(this, Observer(SquareDataCallback(this, 1)))
    }

    override fun requestList(isRefresh: Boolean) {
        viewmodel.getList(pageInfo(), SquareDataCallback(this, 2))
    }

}
