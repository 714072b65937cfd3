/*
 * Fetches the cooperation details over HTTP and publishes them through cooperationData, which
 * CooperationActivity observes; a failure shows the error and publishes null.
 */
package zimi.parttimeclub2024.ui.config.contact

import com.mivotec.core.ZiMiThrowable
import java.lang.reflect.Type
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.CooperationBean

class CooperationViewModel : AppViewModel() {

    val cooperationData: AppLiveData<CooperationBean> by lazy {
        object : AppLiveData<CooperationBean>("OKHttp-Cooperation") {
            override fun dataType(): Type = CooperationBean::class.java
        }
    }

    fun cooperation() {
        // The loading flag is true only while no value has been published yet, so a null left by a
        // failure counts as none.
        launch(
            { HttpRequest.create().cooperation() },
            { onCooperationSuccess(it) },
            { onCooperationError(it) },
            isShowLoading = cooperationData.value == null
        )
    }

    private fun onCooperationSuccess(data: CooperationBean?) {
        if (data != null) {
            cooperationData.value = data
        } else {
            // A null body is thrown instead of published.
            throw ZiMiThrowable("-1000", "数据异常")
        }
    }

    private fun onCooperationError(it: Throwable) {
        showError(it)
        cooperationData.value = null
    }

}
