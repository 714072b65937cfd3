package appdata

import java.util.UUID

/**
 * The device values that every request carries, set by the splash screen at each launch.
 */
object DeviceInfo {
    var ua: String = ""
    var oaid: String = ""
    var device: String = ""
    const val channel: String = "official"
    const val platform: String = "android"

    /**
     * This gives 32 hex characters: a random UUID with its four dashes removed.
     */
    fun createDeviceId(): String = UUID.randomUUID().toString().replace("-", "")
}
