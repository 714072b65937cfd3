/*
 * Fetches the district list through HttpRequest and publishes it in areaData, an AppLiveData keyed
 * "OKHttp-areaList" whose element type comes from dataType. district() starts the request, and
 * onDistrictLoaded stores the result.
 */
package zimi.parttimeclub2024.ui.home.area

import com.google.gson.reflect.TypeToken
import com.mivotec.core.ZiMiThrowable
import java.lang.reflect.Type
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.AreaBean

class AreaSelectorViewModel : AppViewModel() {

    /**省级地区*/
    val areaData by lazy { createAreaDataLiveData() }

    companion object {
        @JvmStatic
        fun createAreaDataLiveData(): AppLiveData<List<AreaBean>> =
            object : AppLiveData<List<AreaBean>>("OKHttp-areaList", 1000) {
                override fun dataType(): Type = object : TypeToken<List<AreaBean>>() {}.type
            }
    }

    /**获取区县*/
    fun district() {
        // The loading indicator appears only when areaData is still empty, so reloading over an
        // existing list stays silent.
        val value = areaData.value
        launch({ HttpRequest.create().district() },
            { onDistrictLoaded(it) }, isShowLoading = value == null)
    }

    private fun onDistrictLoaded(it: List<AreaBean>?) {
        // A null response is raised as a ZiMiThrowable rather than clearing the list already in
        // areaData.
        if (it == null) throw ZiMiThrowable("-1000", "数据异常")
        areaData.value = it
    }
}
