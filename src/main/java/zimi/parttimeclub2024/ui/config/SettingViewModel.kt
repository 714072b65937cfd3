/*
 * Wraps three HTTP calls for the settings screens, each from a fresh HttpRequest.create() passed
 * to the inherited launch together with the caller's success callback.
 */
package zimi.parttimeclub2024.ui.config

import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.AppUpdateBean

class SettingViewModel : AppViewModel() {

    var isSendSms: Boolean = false

    fun appUpdate(success: (AppUpdateBean?) -> Unit) {
        launch(api = { HttpRequest.create().appUpdate() }, success = success)
    }

    fun smsCode(mobile: String, success: (Any?) -> Unit) {
        launch(api = { HttpRequest.create().smsCode(mobile, "WRITE_OFF") }, success = success)
    }

    /**
     * Sends only the entered code, with no mobile number.
     */
    fun unsubscribe(code: String, success: (Any?) -> Unit) {
        launch(api = { HttpRequest.create().unsubscribe(code) }, success = success)
    }
}
