/*
 * Holds the square screen's two data sources as AppLiveData instances and fills them from network
 * calls. Each source is created with a string key and a dataType built from a Gson TypeToken, so
 * the full generic type, such as List<SquareBannerBean>, is still known at runtime. getList and
 * fetchBanners each start one request through launch and set the matching value on success.
 */
package zimi.parttimeclub2024.ui.square

import com.google.gson.reflect.TypeToken
import com.mivotec.core.PageInfo
import com.mivotec.core.ZiMiThrowable
import java.lang.reflect.Type
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.SquareBannerBean
import zimi.parttimeclub2024.net.model.SquareBean

class SquareViewModel : AppViewModel() {

    val banners: AppLiveData<List<SquareBannerBean>> by lazy {
        object : AppLiveData<List<SquareBannerBean>>("OKHttp-SquareBanner") {
            override fun dataType(): Type {
                // An anonymous TypeToken subclass keeps the element type of the List, which plain
                // List::class would lose.
                return object : TypeToken<List<SquareBannerBean>>() {}.type
            }
        }
    }
    val square: AppLiveData<SquareBean> by lazy {
        object : AppLiveData<SquareBean>("OKHttp-Square") {
            override fun dataType(): Type {
                return object : TypeToken<SquareBean>() {}.type
            }
        }
    }

    fun getList(
        page: PageInfo,
        failure: (Throwable) -> Unit
    ) {
        launch(api = {
            HttpRequest.create().plazaList(page = page.pageNum.toString())
        },
            failure = failure,
            isShowLoading = square.value == null,
            success = { bean: SquareBean? ->
                if (bean == null) throw ZiMiThrowable("-1000", "数据异常")
                square.setValue(bean)
            })
    }

    /**
     * No failure handler is passed, and the loading indicator is turned off.
     */
    fun fetchBanners() {
        launch(api = {
            HttpRequest.create().plazaBannerList()
        },
            isShowLoading = false,
            success = { bean: List<SquareBannerBean>? ->
                banners.setValue(bean)
            }
        )
    }
}
