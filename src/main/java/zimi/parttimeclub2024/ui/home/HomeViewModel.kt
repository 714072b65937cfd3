/*
 * Loads the home page data and publishes it through homeData for HomeFragment.
 */
package zimi.parttimeclub2024.ui.home

import java.lang.reflect.Type
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.HomeBean

/**
 * 首页数据模型
 */
class HomeViewModel : AppViewModel() {

    // 首页数据
    val homeData: AppLiveData<HomeBean> by lazy {
        object : AppLiveData<HomeBean>("OKHttp-Home") {
            override fun dataType(): Type {
                return HomeBean::class.java
            }
        }
    }

    // 加载首页数据，数据有变化时才更新
    fun home(failure: (Throwable) -> Unit) {
        launch({
            HttpRequest.create().home()
        }, { bean: HomeBean? ->
            if (bean == null) {
                // A null response clears homeData, and HomeBean equality decides whether a new
                // response counts as a change.
                homeData.value = null
            } else if (homeData.value != bean) {
                homeData.value = bean
            }
        }, failure, isShowLoading = homeData.value == null)
    }

}
