package util

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.AppUtils as AppInfo
import util.loadAvatar as loadAvatarExt
import util.loadImage as loadImageExt

/**
 * App-wide helpers: child-view lookup for the view bindings, app version and signature info,
 * image loading and opening web pages.
 */
object AppUtils {

    /** A descendant of [rootView] with [id], or null (the view bindings throw on null). */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? =
        ViewBindings.findChildViewById(rootView, id)

    /**
     * Same lookup as findChildViewById, as are the next two.
     */
    @JvmStatic
    fun <T : View> findChildView(id: Int, rootView: View): T? = findChildViewById(id, rootView)

    @JvmStatic
    fun <T : View> findView(id: Int, rootView: View): T? = findChildViewById(id, rootView)

    @JvmStatic
    fun <T : View> findViewById(id: Int, rootView: View): T? = findChildViewById(id, rootView)

    /**
     * Unlike Kotlin's own checkNotNull, this throws NullPointerException, not
     * IllegalStateException.
     */
    @JvmStatic
    fun <T> checkNotNull(obj: T?, message: String): T =
        obj ?: throw NullPointerException(message)

    @JvmStatic
    fun getAppVersionName(packageName: String): String = AppInfo.getAppVersionName(packageName)

    @JvmStatic
    fun getAppVersionCode(packageName: String): Int = AppInfo.getAppVersionCode(packageName)

    /** The MD5 fingerprint of the first signing certificate, "" when none is readable. */
    @JvmStatic
    fun signatureMd5(packageName: String): String =
        AppInfo.getAppSignaturesMD5(packageName).firstOrNull() ?: ""

    /** The SHA1 fingerprint of the first signing certificate, "" when none is readable. */
    @JvmStatic
    fun signatureSha1(packageName: String): String =
        AppInfo.getAppSignaturesSHA1(packageName).firstOrNull() ?: ""

    /** The text shown in the permission banner while the location permission is requested. */
    @JvmStatic
    fun getLocationPermissionText(appName: String, permissions: Array<String>): String =
        "「$appName」需要获取您的位置信息（${permissions.joinToString("、") { it.substringAfterLast('.') }}），" +
            "用于定位您所在的城市并为您推荐附近的兼职岗位。"

    /** Opens [url] in the app's web page screen. */
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        // Sends an empty title. A plain Activity adds no FLAG_ACTIVITY_NEW_TASK.
        activity.openWebPage(url)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, url: Any?, placeholder: Int = 0) {
        imageView.loadImageExt(url, placeholder)
    }

    /** Loads [url] cropped to a circle; [placeholder] shows while loading and on failure. */
    @JvmStatic
    fun loadAvatar(imageView: ImageView, url: String?, placeholder: Int) {
        imageView.loadAvatarExt(url, placeholder)
    }

    /** Loads [url] with corners of [radiusDp] dp. */
    @JvmStatic
    fun loadRoundImage(imageView: ImageView, url: String?, radiusDp: Float) {
        // Radii below one pixel are raised to one, so 0 dp still rounds slightly.
        imageView.loadRoundedImage(url, radiusDp)
    }
}
