package app.search

import loadstate.LoadState
import zimi.parttimeclub2024.databinding.ActivitySearchBinding
import zimi.parttimeclub2024.ui.search.SearchActivity

/**
 * Type 0 is the failure path and shows state 1; any other type handles a result list.
 */
class SearchResultCallback(private val activity: SearchActivity, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if(type==0){
            (activity.vb as ActivitySearchBinding).stateLayout.state = 1
        }else{
            with(activity) {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>?
                if (!list.isNullOrEmpty()) {
                    (vb as ActivitySearchBinding).stateLayout.state = 0
                    // State 0 shows the list only when it has items; null and empty both fall to
                    // state 1.
                    adapter.submitList(list)
                } else {
                    (activity.vb as ActivitySearchBinding).stateLayout.state = 1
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
