package oaid

import android.content.Context
import com.github.gzuliyujiang.oaid.OAIDException

/**
 * The device's OAID, which only a maker's OAID service gives (app/device/DeviceIdHelper's
 * vendor chain); a device with none, as here, throws [OAIDException] like the chain's fallback.
 */
object OaidHelper {
    fun get(context: Context): String? = throw OAIDException("Unsupported")
}
