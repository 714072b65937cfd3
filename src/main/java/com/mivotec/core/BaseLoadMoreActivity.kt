/*
 * Paging base for activities: initConcatAdapter joins the list adapter and a trailing load-more
 * footer, and the footer's onLoad advances pageInfo() and calls requestList, which subclasses
 * implement. Pull-to-refresh and onRefresh both go through refresh, which resets the footer and
 * page before requesting again, and onFailRetry repeats the request without moving the page.
 */
package com.mivotec.core

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mivotec.core.adapter.CustomLoadMoreAdapter
import com.mivotec.core.ext.color
import com.mivotec.core.ext.dp2px
import com.mivotec.widget.layout.RefreshLayout
import app.recyclerview.concat.ConcatAdapterHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

abstract class BaseLoadMoreActivity<VM : BaseViewModel, VB : ViewBinding> :
    BaseMvvmActivity<VM, VB>(),
    TrailingLoadStateAdapter.OnTrailingListener {

    var helper: ConcatAdapterHelper? = null

    private val pageInfo by lazy { PageInfo() }

    /**
     * Open so a subclass can supply its own PageInfo; nextPageRequest and refresh both read
     * through this method, not the field.
     */
    open fun pageInfo() = pageInfo

    /**
     * 加载更多适配器
     */
    val loadMoreAdapter by lazy {
        CustomLoadMoreAdapter()
    }

    fun <T : Any, VH : RecyclerView.ViewHolder> initConcatAdapter(recyclerView: RecyclerView, adapter: BaseQuickAdapter<T, VH>) {
        loadMoreAdapter.setOnLoadMoreListener(this)
        // With auto load on, the footer calls onLoad by itself when it scrolls into view instead
        // of waiting for a tap.
        loadMoreAdapter.isAutoLoadMore = true
        helper = ConcatAdapterHelper(adapter, loadMoreAdapter)
        recyclerView.adapter = helper?.concatAdapter
        //默认显示为Done
        helper?.loadMoreAdapter?.loadState = LoadState.None
    }

    /**
     * 刷新控件参数初始化
     */
    fun initRefreshLayout(refreshLayout: RefreshLayout) {
        refreshLayout.setDistanceToTriggerSync(
            dp2px(100f)
        )
        refreshLayout.setColorSchemeColors(
            refreshLayout.color(R.color.main)
        )
        refreshLayout.setOnRefreshListener {
            // Passes false for isShowToast, unlike onRefresh, which uses the default true.
            refresh(false)
        }
    }

    /**
     * 请求下一页
     */
    open fun nextPageRequest() {
        pageInfo().nextPage()
        requestList()
    }

    /**
     * 销毁时将helper置为null
     */
    override fun onDestroy() {
        // Because helper is read with ?., later calls to refresh only skip the footer reset, while
        // requestList still runs.
        helper = null
        super.onDestroy()
    }

    override fun onFailRetry() {
        requestList()
    }

    override fun onLoad() {
        nextPageRequest()
    }

    fun onRefresh() {
        refresh()
    }

    /**
     * 刷新
     */
    open fun refresh(showToast: Boolean = true) {
        // The footer is set back, so a finished or failed state of the last list does not stay;
        // then the first page is requested so a refresh replaces the list.
        helper?.loadMoreAdapter?.loadState = LoadState.None
        pageInfo().reset()
        requestList(showToast)
    }

    /**
     * 获取列表 ，子类实现
     */
    abstract fun requestList(isShowToast: Boolean = true)

    override fun isAllowLoading(): Boolean {
        return true
    }

}
