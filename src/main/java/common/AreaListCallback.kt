package common

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import app.user.UserSession
import ui.area.AreaMatchLambda
import zimi.parttimeclub2024.net.model.AreaBean
import zimi.parttimeclub2024.ui.home.area.AreaSelectorActivity

/**
 * Shows the district list in the city picker, with the current address's province and city
 * already selected when they are in the list.
 */
class AreaListCallback(private val activity: AreaSelectorActivity) : Observer<List<AreaBean>?> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: List<AreaBean>?) {
        activity.apply {
            val provinces = value.orEmpty()
            provinceAdapter.items = provinces
            provinceAdapter.notifyDataSetChanged()
            val address = UserSession.getAddressLiveData().value
            val provinceIndex = provinces.indexOfFirst(AreaMatchLambda(address, 0))
            if (provinceIndex < 0) return
            selectProvince(provinceIndex)
            val cities = provinces[provinceIndex].children.orEmpty()
            cityAdapter.items = cities
            cityAdapter.selectedPosition = cities.indexOfFirst(AreaMatchLambda(address, 1))
            cityAdapter.notifyDataSetChanged()
            vb.tvCity.text = cityAdapter.getSelectedName()
        }
    }
}
