/*
 * Runs the launch screen. It closes at once when it is not the root of its task; otherwise it lays
 * out the logo edge to edge and checks a stored flag. The flag either starts device setup or shows
 * a popup the user cannot dismiss. Device setup fills DeviceInfo from cached or fresh values, then
 * asks SplashViewModel for update info. A non-null answer goes to backToLogin when UserSession has
 * no user, and to backToHome otherwise.
 */
package zimi.parttimeclub2024.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import appdata.DeviceInfo
import app.user.UserSession
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.blankj.utilcode.util.AppUtils
import com.mivotec.core.JLog
import oaid.OaidHelper
import splash.SplashResultHandler
import splash.SplashSupplier
import util.KvStore
import util.loadRoundedImage
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivitySplashBinding
import zimi.parttimeclub2024.model.User
import zimi.parttimeclub2024.net.model.AppUpdateBean
import zimi.parttimeclub2024.ui.account.CodeLoginActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    companion object {
        const val INDEX = 0
    }

    val splashViewModel by lazy { ViewModelProvider(this)[SplashViewModel::class.java] }
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When other activities already sit below this one in its task, the splash closes instead
        // of restarting the flow; binding is lazy, so nothing is inflated on this path.
        if (!isTaskRoot) {
            finish()
            return
        }
        enableEdgeToEdge()
        // Edge-to-edge lets content draw under the system bars, so the root is padded by their
        // insets, which are returned unconsumed so child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        JLog.i(
            this::class.java.simpleName + " => " + splashViewModel::class.java.simpleName
        )
        JLog.i(this::class.java.simpleName + " [ViewBinding] ==> " + binding::class.java.simpleName)
        setContentView(binding.root)
        splashViewModel.loading.observe(this) {
            JLog.d("dddddd1")
        }
        // Only toast messages reach the user here; loading changes are just logged.
        splashViewModel.toast.observe(this) {
            JLog.d("ddddddd2")
            showToast(it)
        }

        JLog.i(this::class.java.simpleName + " => " + splashViewModel::class.java.simpleName)
        binding.ivLogo.loadRoundedImage(R.mipmap.ic_launcher, 10f)

        // Any value other than "1", including a missing entry, takes the popup branch, and device
        // setup is not started from this method then.
        val information = KvStore.of(this).get("information")

        if (information == "1") {
            initDeviceInfo()

        } else {
            popupView.show()

        }

    }

    /**
     * Built on first show; back press, outside taps and dragging are all disabled, so only code
     * can close it.
     */
    val popupView: BasePopupView by lazy {
        XPopup.Builder(this).hasStatusBar(false).hasNavigationBar(false).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).enableDrag(false).asCustom(
                SplashSupplier(this, 6).invoke() as BasePopupView
            )
    }

    /**
     * These are plain Lazy objects, not delegates: readers call .value, and the first read does
     * the work.
     */
    val versionCode = lazy { AppUtils.getAppVersionCode() }
    val versionName = lazy { AppUtils.getAppVersionName() }
    val loadingView = lazy(SplashSupplier(this, 5))

    private fun showToast(message: String) {
        SplashResultHandler(this, 1).invoke(message)
    }

    /** Publishes a newer version and opens the home screen. */
    private fun backToHome(bean: AppUpdateBean?) {
        SplashResultHandler(this, 2).invoke(bean)
    }

    /** No user yet: the sign-in screen, whose tourist mode goes on home. */
    private fun backToLogin(bean: AppUpdateBean?) {
        startActivity(Intent(this, CodeLoginActivity::class.java))
        // finish() takes the splash off the back stack so Back from the login screen does not
        // return here.
        finish()
    }

    fun initDeviceInfo() {
        DeviceInfo.apply {

            // A non-empty cached user agent wins; otherwise the system http.agent property, or ""
            // when unset, is used and cached.
            val ua = KvStore.of(this).get("app_ua")
            this.ua = if (ua.isNullOrEmpty()) {
                System.getProperty("http.agent").orEmpty().apply {
                    KvStore.of(this).put(
                        "app_ua", this
                    )
                }
            } else {
                ua
            }

            oaid = run {
                val value = KvStore.of(this).get("app_oaid")
                if (value.isNullOrEmpty()) {
                    // If OaidHelper returns null, !! throws inside runCatching, so oaid becomes ""
                    // and nothing is cached; any other exception ends the same way.
                    runCatching {
                        OaidHelper.get(this@SplashActivity)!!.apply {
                            KvStore.of(this).put("app_oaid", this)
                        }
                    }.getOrDefault("")
                } else {
                    value
                }
            }

            device = run {
                val value = KvStore.of(this).get("app_device")
                if (value.isNullOrEmpty()) {
                    createDeviceId().apply {
                        KvStore.of(this).put("app_device", this)
                    }
                } else {
                    value
                }
            }
            // 每次启动都重新生成device
            device = createDeviceId()
            JLog.i("---------------设备信息初始化 START--------------")
            JLog.i("UA：${this.ua}")
            JLog.i("OAID：${oaid}")
            JLog.i("channel：${channel}")
            JLog.i("device：${device}")
            JLog.i("---------------设备信息初始化 END--------------")
        }
        val userInfo: User? = UserSession.userLiveData().value
        // Navigation happens only when the update call succeeds; an error (null body) leaves the
        // user on the splash.
        splashViewModel.appUpdate {
            it?.let { body ->
                if (null == UserSession.userLiveData().value) {
                    backToLogin(body)
                } else {
                    backToHome(body)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        JLog.i(this::class.java.simpleName, "onDestroy")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When an existing task is brought to the front with this intent, the splash closes
        // instead of showing again.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
        }
    }
}
