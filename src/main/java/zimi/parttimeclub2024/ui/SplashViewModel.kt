/*
 * Fetches app-update info through AppViewModel.launch and hands it to one callback: the response
 * on success, null on failure.
 */
package zimi.parttimeclub2024.ui

import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.AppUpdateBean

class SplashViewModel : AppViewModel() {
    fun appUpdate(complete: (AppUpdateBean?) -> Unit) {
        launch(api = { HttpRequest.create().appUpdate() }, success = {
            complete.invoke(it)
        }, failure = {
            complete.invoke(null)
        })
    }


}
