package oaid

import android.content.Context
import android.provider.Settings
import com.github.gzuliyujiang.oaid.OAIDException

/**
 * Reads the device's OAID from the system's advertising-id setting; a device that keeps none
 * throws [OAIDException].
 */
object OaidHelper {
    fun get(context: Context): String? =
        Settings.Global.getString(context.contentResolver, "oaid")?.takeIf { it.isNotEmpty() }
            ?: throw OAIDException("Unsupported")
}
