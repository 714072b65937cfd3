/*
 * Callback for the home fragment's events, with kind choosing the branch. An address change
 * updates the city label and starts a new home request. Loaded home data rebuilds the banner
 * adapter, the category grid and one position page for each category. Any other kind shows the
 * error it receives as a Throwable.
 */
package ui.home

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.mivotec.core.adapter.FragmentViewPagerAdapter
import zimi.parttimeclub2024.model.Address
import zimi.parttimeclub2024.net.model.HomeBean
import zimi.parttimeclub2024.ui.home.HomeFragment
import zimi.parttimeclub2024.ui.home.position.HomePositionFragment

// kind 0: address changed, 1: home data loaded, otherwise: home request failed
class HomeLambda(private val fragment:HomeFragment,private val kind:Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
       when(kind){
           0->{
               val address = p1 as Address?
               fragment.apply {
                   // A null address or null city falls back to the fixed default city text.
                   vb.tvCity.text = address?.city.run {
                       if (this != null) this
                       else "北京市"
                   }
                   // Every address change reloads the home data; the callback built here (kind 2) is
                   // the failure branch, while the loaded data reaches the homeData observer.
                   viewmodel.home(HomeLambda(this,2))
               }

           }
           1->{
               val homeBean = p1 as HomeBean?
               fragment.apply {
                   homeBean?.let {
                       // Null banners still install an adapter, only with an empty list.
                       val banners = it.banners?:ArrayList()
                       vb.rvHomeBanner.adapter = BannerAdapter(banners)


                       it.categories?.let {
                           // A null or empty category list leaves the grid, positionFragments and
                           // the pager exactly as they were.
                           if (it.isNotEmpty()) {
                               vb.rvCategory.layoutManager = GridLayoutManager(context, 4)
                               vb.rvCategory.adapter = categoryAdapter
                               categoryAdapter.submitList(it)
                               // Cleared first so that repeated loads do not add extra pages. For
                               // example, categories with ids 3 and 7 give exactly two pages in
                               // that order, each with its id under category_id.
                               positionFragments.clear()
                               it.forEach { c ->
                                   positionFragments.add(HomePositionFragment().apply {
                                       arguments = bundleOf("category_id" to c.id)
                                   })
                               }
                               // A new pager adapter hosted by the fragment is built over the
                               // refilled list each time.
                               vb.vpPositions.adapter =
                                   FragmentViewPagerAdapter(this@apply, positionFragments)
                           }
                       }

                   }

               }
           }
           else->{
               // the error is shown as a toast
               fragment.showError(p1 as Throwable)
           }
       }
    }

}
