/*
 * Fragment counterpart of the load-more activity base: initConcatAdapter puts the list adapter
 * before a trailing footer whose onLoad advances pageInfo() and calls the subclass's requestList,
 * and refresh resets footer state and page before requesting the first page. It also builds fresh
 * empty and error views for the list, the error view offering a retry through onRefresh.
 */
package com.mivotec.core

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mivotec.core.adapter.CustomLoadMoreAdapter
import com.mivotec.core.ext.color
import com.mivotec.core.ext.dp2px
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.widget.layout.RefreshLayout
import app.recyclerview.concat.ConcatAdapterHelper
import app.resources2.LayoutIds
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

abstract class BaseLoadMoreFragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseMvvmFragment<VM, VB>(),
    TrailingLoadStateAdapter.OnTrailingListener {

    var helper: ConcatAdapterHelper? = null

    private val pageInfo by lazy { PageInfo() }

    open fun pageInfo() = pageInfo

    /**
     * 加载更多适配器
     */
    val loadMoreAdapter by lazy {
        CustomLoadMoreAdapter()
    }

    /**
     * Empty extras mean view models made through the default factory get none of this fragment's
     * default extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    fun <T : Any, VH : RecyclerView.ViewHolder> initConcatAdapter(recyclerView: RecyclerView, adapter: BaseQuickAdapter<T, VH>) {
        loadMoreAdapter.setOnLoadMoreListener(this)
        loadMoreAdapter.isAutoLoadMore = true
        helper = ConcatAdapterHelper(adapter, loadMoreAdapter)
        recyclerView.adapter = helper?.concatAdapter
    }

    /**
     * A getter, so each read inflates a new view; the throwaway FrameLayout only supplies layout
     * params for the root, and false keeps it unattached.
     */
    val emptyDataView: View get() = layoutInflater.inflate(LayoutIds.view_empty, FrameLayout(requireContext()), false)

    val errorDataView
        get() = layoutInflater.inflate(LayoutIds.view_error, FrameLayout(requireContext()), false).apply {
            // Tapping the error view runs onRefresh, i.e. refresh with isShowToast true, starting
            // again from the first page.
            setDuplicateClick {
                onRefresh()
            }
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
            // false is passed for isShowToast here, while onRefresh uses the default true.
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
        helper = null
        super.onDestroy()
    }

    override fun onFailRetry() {
        // Retries the current page: pageInfo() is not advanced, so the failed page number is
        // requested again.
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
