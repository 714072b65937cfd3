/*
 * Handles taps in the area picker activity for both lists, and uses kind to pick the branch. A
 * province tap selects that province and swaps the shared RecyclerView over to its cities. A city
 * tap marks the city and shows it. It then publishes the province and city pair to the session
 * address when that pair differs, and closes the activity.
 */
package ui.area

import android.view.View
import app.recyclerview.concat.BaseAdapter
import app.recyclerview.concat.OnItemClickListener
import app.user.UserSession
import zimi.parttimeclub2024.model.Address
import zimi.parttimeclub2024.net.model.AreaBean
import zimi.parttimeclub2024.ui.home.area.AreaSelectorActivity

// kind 0: a province was clicked, otherwise: a city was clicked
class AreaItemListener( private val activity:AreaSelectorActivity,private val kind:Int) :
    OnItemClickListener<Any> {
    override fun onClick(adapter: BaseAdapter<Any, *>, v: View, position: Int) {
        activity.apply {
            when(kind){
                0->{
                    selectProvince(position)
                    vb.rvAreas.adapter = cityAdapter
                    // A null province item or null children gives an empty city list instead of
                    // failing.
                    cityAdapter.items = (provinceAdapter.getItem(position) as AreaBean?)?.children?: ArrayList()
                    cityAdapter.notifyDataSetChanged()
                }
                else->{
                    cityAdapter.selectedPosition = position
                    cityAdapter.notifyDataSetChanged()
                    vb.tvCity.text = cityAdapter.getSelectedName()
                    // Writes only when the province or city actually differs, so picking the
                    // current area again does not notify the address observers.
                    if (UserSession.getAddressLiveData().value?.province != provinceAdapter.getSelectedName() || UserSession.getAddressLiveData().value?.city != cityAdapter.getSelectedName()) {
                        UserSession.getAddressLiveData().value = Address(provinceAdapter.getSelectedName(), cityAdapter.getSelectedName())
                    }
                    finish()
                }
            }

        }
    }

}
