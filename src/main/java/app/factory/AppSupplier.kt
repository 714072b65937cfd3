package app.factory

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.user.UserSession
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import java.text.SimpleDateFormat
import java.util.Locale
import zimi.parttimeclub2024.comm.AddressLiveData
import zimi.parttimeclub2024.comm.UpdateInfoLiveData
import zimi.parttimeclub2024.comm.UserLiveData

/**
 * The app's lazy initializers and no-argument actions, chosen by [kind].
 */
class AppSupplier<T>(val kind: Int) : () -> T {
    /**
     * The result is cast to T unchecked, so T must match the kind, and a mismatch fails only where
     * the value is used. A kind not listed throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // the open activities, kept by ActivityStackCallbacks
        1 -> ArrayList<Any>()
        3 -> UpdateInfoLiveData()
        4 -> UserLiveData()
        5 -> AddressLiveData(null)
        6 -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // "打开设置": the app's page in the system settings
        7 -> {
            // When no activity is on top, the application context is used, and starting an
            // activity from it needs FLAG_ACTIVITY_NEW_TASK.
            val context = ActivityUtils.getTopActivity() ?: Utils.getApp()
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            Unit
        }
        // the signed-in account, shown before it is deleted
        18 -> UserSession.getUserLiveData().value?.mobile.orEmpty()
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}
