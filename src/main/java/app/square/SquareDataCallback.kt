/*
 * Applies square screen load results to the fragment, chosen by type: 0 fills the banner and
 * reveals it with both section titles, 1 applies one page of square items, and any other value is
 * treated as a failed load. For items, a first page replaces the list or shows the empty state and
 * later pages append. The load-more footer and the refresh spinner are then updated.
 */
package app.square

import android.view.View
import com.chad.library.adapter4.loadState.LoadState
import zimi.parttimeclub2024.net.model.SquareBannerBean
import zimi.parttimeclub2024.net.model.SquareBean
import zimi.parttimeclub2024.ui.square.SquareFragment
import com.mivotec.widget.layout.StateLayout

class SquareDataCallback(private val fragment: SquareFragment, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
       with(fragment){
           if(type==0){
                @Suppress("UNCHECKED_CAST")
                bannerAdapter.setDatas(p1 as List<SquareBannerBean>?)
               vb.tvBanner.visibility = View.VISIBLE
               vb.tvSquare.visibility = View.VISIBLE
               vb.banner.visibility = View.VISIBLE
               vb.banner.start()
           }else if(type==1){

               val bean = p1 as SquareBean?
               val list = bean?.item_list ?: emptyList<SquareBean.Item>()
               // The server's pagination tells whether another page follows.
               pageInfo().hasNext = bean?.is_next == true
               // An empty first page shows the empty state; an empty later page only appends
               // nothing.
               if(pageInfo().isFirstPage){
                   if(list.isEmpty()){
                       vb.stateLayout.state = StateLayout.STATE_EMPTY
                   }else{
                       vb.stateLayout.state = StateLayout.STATE_CONTENT
                       squareAdapter.submitList(list)
                       // Returns to the top so a refreshed first page starts at its first item.
                       vb.rvSquare.scrollToPosition(0)
                   }

               }else{
                   squareAdapter.addAll(list)
               }
              // NotLoading(true) marks the end, so the footer stops requesting pages once is_next
              // is false or missing.
              helper?.loadMoreAdapter?.loadState = LoadState.NotLoading(!pageInfo().hasNext)

               vb.refreshLayout.isRefreshing = false
           }else{
               // Only a failed first page shows the error state; a failed later page leaves the
               // loaded items visible.
               if(pageInfo().isFirstPage){
                   vb.stateLayout.state = StateLayout.STATE_ERROR
               }
               vb.refreshLayout.isRefreshing = false
           }
       }
    }
}
