/*
 * Handles the outcome of a plaza-list page load for PlazaListActivity. Kind 0 receives a Throwable
 * and shows the error and then the load result. Any other kind receives the loaded page. A null
 * page only shows the load result. A non-null page sets the empty or content state on the first
 * page, updates the load-more footer, stops the refresh spinner and submits the list to the
 * adapter.
 */
package app.ui.plaza

import functions.OneArgFunction
import app.recyclerview.concat.ConcatAdapterHelper
import loadstate.LoadState
import zimi.parttimeclub2024.databinding.ActivityPlazaListBinding
import zimi.parttimeclub2024.net.model.PositionBean
import zimi.parttimeclub2024.ui.position.plaza.PlazaListActivity
import com.mivotec.widget.layout.StateLayout

// kind 0 handles a failed load, any other kind a loaded page of the plaza list
class PlazaListCallback(val activity: PlazaListActivity, val kind: Int) : OneArgFunction {

    override fun invoke(p1: Any?): Any {
        val unit = Unit
        val host = activity
        when (kind) {
            0 -> {
                val e = p1 as Throwable
                host.showError(e)
                host.showLoadResult()
                return unit
            }
            else -> {
                val list = p1 as List<*>?
                if (list != null) {
                    // Only the first page switches the state layout, so an empty later page leaves
                    // the items already shown in place.
                    if (host.pageInfo().isFirstPage) {
                        if (list.isEmpty()) {
                            (host.vb as ActivityPlazaListBinding).stateLayout.state = StateLayout.STATE_EMPTY
                        } else {
                            (host.vb as ActivityPlazaListBinding).stateLayout.state = StateLayout.STATE_CONTENT
                        }
                    }
                    val helper: ConcatAdapterHelper? = host.helper
                    if (helper != null) {
                        // The LoadState is built from `!hasNext`, so it is true when no further
                        // page exists. With no helper or no load-more adapter, this step is
                        // skipped.
                        val loadState = LoadState(!host.pageInfo().hasNext)
                        val loadMoreAdapter = helper.loadMoreAdapter
                        loadMoreAdapter?.loadState = loadState
                    }
                    (host.vb as ActivityPlazaListBinding).refreshLayout.setRefreshing(false)
                    // The cast is unchecked: the elements are assumed to be PositionBean, and a
                    // wrong element type only fails later, when it is read as one.
                    @Suppress("UNCHECKED_CAST")
                    (host.adapter.value as PlazaListActivity.PlazaListAdapter).submitList(list as List<PositionBean>)
                } else {
                    host.showLoadResult()
                }
                return unit
            }
        }
    }
}
