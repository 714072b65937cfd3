package app.permission.callbacks

import android.app.Activity
import app.factory.PermissionHandler
import app.user.UserSession
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import zimi.parttimeclub2024.model.Address

/**
 * Runtime permissions and what follows them (the location for the city picker, the settings
 * dialog after a refusal).
 */
object PermissionHelper {

    /**
     * Asks for [permissions]; [onGranted] runs when all are given, [onDenied] otherwise.
     */
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, onDenied: () -> Any?, onGranted: () -> Any?) {
        PermissionUtils.permission(*permissions)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    onGranted.invoke()
                }

                override fun onDenied() {
                    onDenied.invoke()
                }
            })
            .request()
    }

    /**
     * The location permission is given: locate once. While no city has been picked (nothing
     * stored under "address"), the located city becomes the address.
     */
    @JvmStatic
    fun handleGranted(activity: Activity) {
        val client = LocationClient(activity.applicationContext)
        client.setLocOption(LocationClientOption().apply { setIsNeedAddress(true) })
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                client.unRegisterLocationListener(this)
                client.stop()
                val city = location.city
                if (!city.isNullOrEmpty() && SPUtils.getInstance("").getString("address").isNullOrEmpty()) {
                    UserSession.addressLiveData().value = Address(location.province, city)
                }
            }
        })
        client.start()
    }

    /**
     * The location permission was refused: offer the app's page in the system settings.
     */
    @JvmStatic
    fun showPermissionDialog(activity: Activity) {
        XPopup.Builder(activity).asConfirm(
            "提示", "选择城市需要使用您的位置信息，请选择打开设置允许APP获取位置信息", "取消", "打开设置",
            OnConfirmListener { PermissionHandler<Unit>(7).invoke() }, null, false
        ).show()
    }
}
