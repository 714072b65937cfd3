/*
 * Fetches the current user's info and saves it into UserSession. A null response bean throws
 * ZiMiThrowable with code "0" from inside the success callback given to launch.
 */
package zimi.parttimeclub2024.ui.mine

import app.user.UserSession
import com.mivotec.core.ZiMiThrowable
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.UserInfoBean

class MineViewModel : AppViewModel() {

    companion object {
        internal fun handleUserInfo(bean: UserInfoBean?) {
            //解析用户信息
            bean ?: throw ZiMiThrowable("0", "获取用户信息失败！")
            UserSession.saveUserInfo(bean)
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        launch(
            api = { HttpRequest.create().getUserInfo() },
            success = ::handleUserInfo,
        )
    }
}
