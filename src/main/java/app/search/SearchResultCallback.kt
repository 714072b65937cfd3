package app.search

import loadstate.LoadState
import zimi.parttimeclub2024.databinding.ActivitySearchBinding
import zimi.parttimeclub2024.ui.search.SearchActivity
import com.mivotec.widget.layout.StateLayout

/**
 * Type 0 is the failure path and shows the empty state; any other type handles a result list.
 */
class SearchResultCallback(private val activity: SearchActivity, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if(type==0){
            (activity.vb as ActivitySearchBinding).stateLayout.state = StateLayout.STATE_EMPTY
        }else{
            with(activity) {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>?
                if (!list.isNullOrEmpty()) {
                    (vb as ActivitySearchBinding).stateLayout.state = StateLayout.STATE_CONTENT
                    // The content state shows the list only when it has items; null and empty both
                    // fall to the empty state.
                    adapter.submitList(list)
                } else {
                    (activity.vb as ActivitySearchBinding).stateLayout.state = StateLayout.STATE_EMPTY
                }
                val helper = helper
                if (helper != null) {
                    // Marks the load state from whether more pages remain.
                    helper.loadMoreAdapter?.loadState = LoadState(!pageInfo().hasNext)

                }
            }
        }
    }
}
