package ui.home.position

import loadstate.LoadState
import zimi.parttimeclub2024.model.Address
import zimi.parttimeclub2024.net.model.PositionBean
import zimi.parttimeclub2024.ui.home.position.HomePositionFragment

// kind 0: request failed, 1: page loaded, otherwise: address changed
class HomePositionLambda(val fragment:HomePositionFragment,val kind:Int) : (Any?) -> Unit{
    override fun invoke(p1: Any?) {
       when(kind){
           0->{
               val error = p1 as Throwable
               fragment.apply {
                   // The error is shown and the load state refreshed, so the list can retry.
                   showError(error)
                   updateLoadState()
               }
           }
           1->{
               @Suppress("UNCHECKED_CAST")
               val items = p1 as List<PositionBean>?
               fragment.apply {
                   // A null list only refreshes the load state and submits nothing.
                   items.run {
                       this?.let {
                           vb.apply {
                               // state 1 shows the empty view, state 0 the content
                               if (pageInfo().isFirstPage) if (it.isEmpty()) stateLayout.state =
                                   1
                               else stateLayout.state = 0
                               // The empty view is chosen only on the first page; later empty
                               // pages keep the content.
                               positionAdapter.submitList(it)
                               helper?.loadMoreAdapter?.apply {
                                   // The load-more footer reports the end once there is no next
                                   // page.
                                   loadState = LoadState(!pageInfo().hasNext)
                               }
                           }
                       }
                       ?: updateLoadState()
                   }
               }
           }
           else->{
               // The new address is not read here (jobList takes it from the session); the list
               // starts again from its first page.
               p1 as Address?
               fragment.refresh()
           }
       }
    }
}
