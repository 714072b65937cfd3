package app.permission.callbacks

import android.app.Activity
import android.content.Context
import app.factory.AppSupplier
import app.user.UserSession
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import app.ui.SharedImageEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import java.io.File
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
        // Any refused permission counts as denied, and the return values of onDenied and onGranted
        // are ignored.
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
        // A new client is made per call. The application context keeps it from holding the
        // activity.
        val client = LocationClient(activity.applicationContext)
        client.setLocOption(LocationClientOption().apply { setIsNeedAddress(true) })
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                // Unregister and stop on the first result, even one without a city, so each grant
                // locates only once.
                client.unRegisterLocationListener(this)
                client.stop()
                val city = location.city
                // A city already picked is never overwritten by the location, and an empty city
                // changes nothing.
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
        // Cancel does nothing. Confirm opens the app's settings page through AppSupplier kind 7,
        // and the cancel button stays shown.
        XPopup.Builder(activity).asConfirm(
            "提示", "选择城市需要使用您的位置信息，请选择打开设置允许APP获取位置信息", "取消", "打开设置",
            OnConfirmListener { AppSupplier<Unit>(7).invoke() }, null, false
        ).show()
    }

    /**
     * Takes a photo with PictureSelector's camera; [callback] gets the ArrayList<LocalMedia> taken.
     * [isCrop] asks for the square crop, which needs a crop engine: uCrop is not served, so the
     * photo comes back uncropped.
     */
    @JvmStatic
    fun openCamera(activity: Activity, isCrop: Boolean, callback: (Any?) -> Any?) {
        // The camera result comes back through the same listener as the gallery pick.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResultActivity(PictureResultListener(callback))
    }

    /**
     * Picks up to [maxCount] pictures from the gallery; [callback] gets the ArrayList<LocalMedia>
     * picked. [isCrop] as in [openCamera].
     */
    @JvmStatic
    fun pickImages(activity: Activity, isCrop: Boolean, maxCount: Int, callback: (Any?) -> Any?) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(SharedImageEngine.engine)
            .setSelectionMode(if (maxCount > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setMaxSelectNum(maxCount)
            .forResult(PictureResultListener(callback))
    }

    /** Hands the picked pictures on; a cancelled pick calls nothing. */
    private class PictureResultListener(private val callback: (Any?) -> Any?) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // A null result is passed on as an empty list, so callback never gets null from here.
            callback(result ?: ArrayList<LocalMedia>())
        }

        /**
         * A cancelled pick or photo never reaches callback.
         */
        override fun onCancel() {}
    }

    /**
     * The file of a picked picture: the cropped or compressed copy when there is one, else the
     * picture itself (its real path when the picker hands back a content:// uri).
     */
    @JvmStatic
    fun mediaToFile(context: Context, media: LocalMedia): File {
        val path = media.availablePath
        return if (PictureMimeType.isContent(path)) File(media.realPath) else File(path)
    }
}
