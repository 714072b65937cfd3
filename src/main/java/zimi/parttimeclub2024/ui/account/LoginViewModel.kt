/*
 * Runs the account requests for the sign-in screens by handing each request block and its
 * callbacks to the inherited launch. Login and user-info results are checked for null, saved to
 * UserSession, and only then passed on to the caller's callback.
 */
package zimi.parttimeclub2024.ui.account

import com.mivotec.core.ZiMiThrowable
import app.user.UserSession
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.LoginBean
import zimi.parttimeclub2024.net.model.UserInfoBean

class LoginViewModel : AppViewModel() {

    fun smsCode(
        mobile: String,
        success: (Any?) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        launch({
            // The mobile number is sent with the "LOGIN_CODE" purpose tag, and success receives
            // the raw response.
            HttpRequest.create().smsCode(mobile, "LOGIN_CODE")
        }, success, failure)
    }

    fun login(mobile: String, verifyCode: String, success: () -> Unit) {
        launch({
            HttpRequest.create().login(mobile, verifyCode)
        }, { data: LoginBean? ->
            if (data == null) {
                // A null body becomes an error with code "0" rather than a saved empty session.
                throw ZiMiThrowable("0", "登录失败！")
            }
            // The login is saved before success runs, so code in the callback already sees it.
            UserSession.saveLogin(mobile, data)
            success.invoke()
        })
    }


    fun getUserInfo(success: (UserInfoBean) -> Unit) {
        launch({
            HttpRequest.create().getUserInfo()
        }, { data: UserInfoBean? ->
            if (data == null) {
                throw ZiMiThrowable("0", "获取用户信息失败！")
            }
            UserSession.saveUserInfo(data)
            success.invoke(data)
        })
    }

    fun fastLogin(token: String, success: () -> Unit, failure: () -> Unit) {
        launch({
            HttpRequest.create().fastLogin(token)
        }, { data: LoginBean? ->
            if (data == null) {
                throw ZiMiThrowable("0", "登录失败！")
            }
            // Token login has no typed-in number, so the mobile is taken from the response.
            UserSession.saveLogin(data.mobile, data)
            success.invoke()
        }, {
            showToast("登录失败，请切换其他登录方式")
            failure.invoke()
        })
    }

}
