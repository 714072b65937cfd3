/*
 * Picks a device-identifier provider by checking Build manufacturer, brand and display strings
 * plus several system properties, and stores it in c_2.a_5 so later calls skip detection, then
 * asks that provider for an ID on behalf of a listener. When no vendor provider reports support,
 * two generic VendorIdProvider probes are tried before falling back to a DeviceIdHelper, whose own
 * requestId just clears SystemProperties.currentId. The same class reads the advertising ID over a
 * Binder in two sequential transactions, shifts view padding by window insets with start and end
 * swapped for RTL, and recomputes card shadow padding from a RoundDrawable. Its companion builds a
 * one-segment Path and swaps a single child into a container.
 */
package app.device

import ads.AdvertisingIdProxy
import ads.AdvertisingIdService
import android.graphics.Path
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import card.RoundDrawable
import card.RoundDrawableUtils
import com.blankj.utilcode.util.c_2
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.android.material.internal.F_2
import com.google.android.material.internal.G_2
import delegate.DelegateHolder
import event.EventCallback
import insets.WindowInsetsWrapper
import oaid.IdProvider
import oaid.SystemProperties
import remote.BinderIdReader
import remote.OppoIdProvider
import vendor.VendorIdProvider
import xiaomi.XiaomiIdProvider
import java.io.Serializable
import java.util.Locale
import zimi.parttimeclub2024.ui.SplashActivity

/**
 * 设备标识（OAID、广告ID）及若干视图辅助方法，ordinal 决定具体用途
 */
class DeviceIdHelper(val ordinal: Int) : IdProvider, BinderIdReader, EventCallback, F_2 {


    /**
     * As the fallback provider, the helper passed in gets no call back; only the shared
     * SystemProperties.currentId is overwritten with an empty string.
     */
    override fun requestId(helper: DeviceIdHelper) {
        //不支持
        OAIDException("Unsupported")
        SystemProperties.currentId = ""
    }

    /**
     * An instance built with ordinal 7 ignores every event; any other instance treats event types
     * 6, 7 and 8 as carrying a Throwable or null and does nothing for other types.
     */
    override fun onEvent(type: Int, value: Serializable?) {
        when (ordinal) {
            7 -> {}

            else -> {
                when (type) {
                    6, 7, 8 -> {
                        value as Throwable?
                    }

                    else -> {}
                }
            }
        }

    }

    /**
     * Returning false means fetchOaid never treats this helper as a supported provider, even
     * though it ends the fallback chain there.
     */
    override fun isSupported(): Boolean {
        return false
    }

    /**
     * The bottom inset goes to padding.d, and the left and right insets go to the start and end
     * fields a and c; padding.b is never changed, so the top inset is not applied. Because the G_2
     * object is changed in place, passing the same object twice adds the insets twice. The insets
     * are returned as they came in.
     */
    override fun e(publicPadding: View, insetPadding: WindowInsetsWrapper, padding: G_2): WindowInsetsWrapper {
        //根据系统窗口边距调整内边距，RTL 时左右互换

        padding.d += insetPadding.getBottomInset()
        // setPaddingRelative reads a as start and c as end, so in RTL the right inset belongs to
        // the start side; e.g. left 10 and right 30 under RTL give a += 30 and c += 10.
        val contains = publicPadding.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val syncColor = insetPadding.getLeftInset()
        val intercept = insetPadding.getRightInset()
        padding.a += if (contains) intercept else syncColor
        padding.c += if (contains) syncColor else intercept
        publicPadding.setPaddingRelative(padding.a, padding.b, padding.c, padding.d)

        return insetPadding
    }

    /**
     * Resolution goes through getAdid, which chooses a local or proxied service object before
     * reading.
     */
    override fun readId(service: IBinder?): String? {

        //获取GMS广告ID
        return getAdid(service)
    }

    /**
     * Two synchronous transactions run on the remote binder: code 2 with an int argument of 1,
     * whose int reply is read and discarded, then code 1, whose reply string is the result. If
     * readException rethrows a remote failure, the method stops there and the second call is never
     * made; each finally block still recycles both of its parcels.
     */
    private fun readAdvertisingId(isnow: Any?): String? {
        val p = isnow as AdvertisingIdProxy
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            // The interface token has to match the descriptor the remote stub checks before it
            // dispatches the call.
            _data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
            _data.writeInt(1)
            p.remote.transact(2, _data, _reply, 0)
            _reply.readException()
            _reply.readInt()
        } finally {
            _reply.recycle()
            _data.recycle()
        }
        var result: String?
        val _data2 = Parcel.obtain()
        val _reply2 = Parcel.obtain()
        try {
            _data2.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
            p.remote.transact(1, _data2, _reply2, 0)
            _reply2.readException()
            result = _reply2.readString()
        } finally {
            _reply2.recycle()
            _data2.recycle()
        }
        return result
    }

    /**
     * A binder that lives in this process returns its own object from queryLocalInterface; any
     * other binder is wrapped in a new AdvertisingIdProxy, so its transactions cross the process
     * boundary.
     */
    private fun getAdid(binder: IBinder?): String? {
        // 同进程时直接使用本地接口，否则通过代理访问
        val service = if (binder == null) {
            null
        } else {
            val local = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
            if (local is AdvertisingIdService) local
            else AdvertisingIdProxy().apply { remote = binder }
        }
        return readAdvertisingId(service)
    }

    /**
     * The drawable takes the new padding and the card's compat-padding and corner-overlap flags
     * only when at least one of them differs, and only then are its bounds recomputed and a redraw
     * requested. The shadow padding is recomputed on every call, whether or not anything changed.
     */
    fun updatePadding(holder: DelegateHolder, padding: Float) {
        val drawable = holder.background as RoundDrawable
        val cardView = holder.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        if (padding != drawable.padding || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.padding = padding
            drawable.useCompatPadding = useCompatPadding
            drawable.preventCornerOverlap = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        updatePaddingFromBackground(holder)
    }

    /**
     * With compat padding off, the holder's shadow padding is reset to zero on all four sides.
     */
    fun updatePaddingFromBackground(holder: DelegateHolder) {
        if (!(holder.cardView as CardView).useCompatPadding) {
            holder.setShadowPadding(0, 0, 0, 0)
            return
        }
        val drawable = holder.background as RoundDrawable
        val padding = drawable.padding
        val radius = drawable.radius
        val cardView = holder.cardView as CardView
        // Both sizes are rounded up, so a computed 2.3 becomes 3 pixels; they are applied evenly
        // to left and right and to top and bottom.
        val horizontal = Math.ceil(RoundDrawableUtils.calculateHorizontalPadding(padding, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        val vertical = Math.ceil(RoundDrawableUtils.calculateVerticalPadding(padding, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        holder.setShadowPadding(horizontal, vertical, horizontal, vertical)
    }


    companion object {


        private fun ignoreEvent(type: Int, throwable: Serializable) {}

        /**
         * 两点之间的直线路径
         *
         * @return
         */
        @JvmStatic
        fun createLinePath(strokestartx: Float, startY: Float, endX: Float, endY: Float): Path {

            // Each call returns a new Path holding one open segment from the start point to the
            // end point.
            val path = Path()

            path.moveTo(strokestartx, startY)
            path.lineTo(endX, endY)

            return path
        }


        /**
         * 在容器中填入一个子view
         *
         * @param view
         * @param layout
         */
        @JvmStatic
        fun replaceContent(layout: ViewGroup, view: View?) {

            // A null view empties the container.
            if (view == null) {
                layout.removeAllViews()
                return
            }

            // If the view is already the only child, nothing is detached or re-added.
            if (layout.childCount == 1 && layout.getChildAt(0) === view) {
                return
            }
            val lastDimension = view.parent

            // A view that still has a parent cannot be added to another ViewGroup, because addView
            // throws IllegalStateException in that case.
            if (lastDimension is ViewGroup) (lastDimension as ViewGroup).removeView(view)

            // Params the view already has are kept; only a view without any gets centred
            // wrap-content FrameLayout params.
            if (view.layoutParams == null) {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.CENTER
                view.layoutParams = layoutParams
            }

            layout.removeAllViews()
            layout.addView(view)
        }

        /**
         * 获取OAID
         *
         * @param activity
         * @param listener
         */
        @JvmStatic
        fun fetchOaid(activity: SplashActivity, listener: DeviceIdHelper) {

            val context = activity.applicationContext
            // A provider already stored in c_2.a_5 is used directly, with no new detection and no
            // support check.
            var manufacturer: IdProvider? = c_2.a_5

            if (manufacturer == null) {
                val manuFacturer = Build.MANUFACTURER
                val brand = Build.BRAND

                // Manufacturer and brand are compared without regard to case, and the first
                // matching branch wins. Some branches also fire on a non-empty ROM property alone:
                // for example, a device with no matching name but a non-empty
                // ro.miui.ui.version.name gets a XiaomiIdProvider.
                manufacturer = if (manuFacturer.equals("LENOVO", ignoreCase = true) || brand.equals("LENOVO", ignoreCase = true) || brand.equals(
                        "ZUK", ignoreCase = true
                    ) || manuFacturer.equals("MOTOLORA", ignoreCase = true) || brand.equals("MOTOLORA", ignoreCase = true)
                ) {
                    VendorIdProvider(
                        context, 10, false
                    )
                } else if (manuFacturer.equals("MEIZU", ignoreCase = true) || brand.equals("MEIZU", ignoreCase = true) || Build.DISPLAY.uppercase(
                        Locale.getDefault()
                    ).contains("FLYME")
                ) {
                    VendorIdProvider(context, 11, false)
                } else if (manuFacturer.equals("NUBIA", ignoreCase = true) || brand.equals("NUBIA", ignoreCase = true)) {
                    VendorIdProvider(
                        context, 13, false
                    )
                } else if (manuFacturer.equals("XIAOMI", ignoreCase = true) || brand.equals("XIAOMI", ignoreCase = true) || brand.equals(
                        "REDMI", ignoreCase = true
                    ) || !TextUtils.isEmpty(SystemProperties.get("ro.miui.ui.version.name", "")) || manuFacturer.equals("BLACKSHARK", ignoreCase = true) || brand.equals(
                        "BLACKSHARK", ignoreCase = true
                    )
                ) {
                    XiaomiIdProvider(context)
                } else if (manuFacturer.equals("SAMSUNG", ignoreCase = true) || brand.equals("SAMSUNG", ignoreCase = true)) {
                    VendorIdProvider(
                        context, 14, false
                    )
                } else if (manuFacturer.equals("VIVO", ignoreCase = true) || brand.equals("VIVO", ignoreCase = true) || !TextUtils.isEmpty(
                        SystemProperties.get("ro.vivo.os.version", "")
                    )
                ) {
                    VendorIdProvider(
                        context, 15, false
                    )
                } else if (manuFacturer.equals("ASUS", ignoreCase = true) || brand.equals("ASUS", ignoreCase = true)) {
                    VendorIdProvider(
                        context, 6, false
                    )
                } else if (manuFacturer.equals("HUAWEI", ignoreCase = true) || brand.equals("HUAWEI", ignoreCase = true) || brand.equals(
                        "HONOR", ignoreCase = true
                    ) || !TextUtils.isEmpty(SystemProperties.get("ro.build.version.emui", ""))
                ) {
                    DelegateHolder(
                        context, 26
                    )
                } else if (manuFacturer.equals("OPPO", ignoreCase = true) || brand.equals("OPPO", ignoreCase = true) || brand.equals(
                        "REALME", ignoreCase = true
                    ) || !TextUtils.isEmpty(SystemProperties.get("ro.build.version.opporom", "")) || manuFacturer.equals("ONEPLUS", ignoreCase = true) || brand.equals(
                        "ONEPLUS", ignoreCase = true
                    )
                ) {
                    OppoIdProvider(context)
                } else {
                    // When no name matches, an installed package is looked up; getPackageInfo
                    // throws if it is missing, and the catch then checks the ro.odm.manufacturer
                    // and ro.build.freeme.label properties, leaving null when neither matches.
                    try {
                        context.packageManager.getPackageInfo("com.coolpad.deviceidsupport", 0)
                        // 已安装酷派设备标识服务
                        VendorIdProvider(context, 7)

                    } catch (e: Exception) {

                        val prize = SystemProperties.get("ro.odm.manufacturer", "")

                        if (prize.equals("PRIZE", ignoreCase = true)) DelegateHolder(
                            context, 25
                        )
                        else if (!TextUtils.isEmpty(SystemProperties.get("ro.build.freeme.label", ""))) VendorIdProvider(
                            context, 8, false
                        )
                        else null
                    }
                }

                // The detected result, even null, is stored before its support is checked, and is
                // replaced below if a fallback is chosen.
                c_2.a_5 = manufacturer

                // The fallbacks are VendorIdProvider 12, then 9, then DeviceIdHelper(4), and each
                // one is used only when the one before it is unsupported. The chain always ends
                // with a non-null provider.
                if (manufacturer == null || !manufacturer.isSupported()) {

                    manufacturer = VendorIdProvider(context, 12, false)
                    if (!manufacturer.isSupported()) {

                        manufacturer = VendorIdProvider(context, 9, false)

                        if (!manufacturer.isSupported()) {
                            //通用
                            manufacturer = DeviceIdHelper(4)
                        }
                    }

                    c_2.a_5 = manufacturer
                }
            }

            manufacturer?.requestId(listener)
        }

    }
}
