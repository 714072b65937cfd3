/*
 * Drives UMVerify one-click login. initView clears the helper's custom views, registers this
 * fragment's title layout and the auth page look, then requests a login token. Results arrive
 * through TokenResultListener; tokens land in tokenLiveData, which initData connects to
 * LoginFragmentCallback. startCodeLogin moves the user to SMS login and then removes this fragment
 * through closeFragment.
 */
package zimi.parttimeclub2024.ui.account

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import com.mivotec.core.BaseMvvmFragment
import com.mivotec.core.ext.drawable
import login.ui.LoginFragmentCallback
import login.ui.LoginViewDelegate
import login.ui.TokenResultListener
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.FragmentLoginBinding

class LoginFragment : BaseMvvmFragment<LoginViewModel, FragmentLoginBinding>() {
    /** The one-click token from UMVerify; each one is exchanged at auth/fast-login. */
    val tokenLiveData by lazy {
        MutableLiveData<String>()
    }

    val verifyHelper: UMVerifyHelper by lazy {
        // TokenResultListener posts a token, or falls back to code login (or closes) on failure.
        UMVerifyHelper.getInstance(context, TokenResultListener(this))
    }

    override fun initData() {
        // The fragment is the owner, so callbacks run only while it is at least started; a token
        // posted before this call still reaches the observer once it is active.
        tokenLiveData.observe(this, Observer(LoginFragmentCallback(this, 1)))
    }


    override fun initView() {
        showLoading()
        // Clears custom views registered earlier on the helper, so repeated runs don't stack them
        // under the one added below.
        verifyHelper.removeAuthRegisterXmlConfig()
        verifyHelper.removeAuthRegisterViewConfig()
        verifyHelper.expandAuthPageCheckedScope(true)
        // AndroidOreo 适配屏幕旋转
        var authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // Matches API 26 only; API 27 and later keep sensor portrait, while on 26 the auth page
        // takes the orientation of the activity beneath it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        verifyHelper.keepAllPageHideNavigationBar()
        verifyHelper.keepAuthPageLandscapeFullScreen(true)

        verifyHelper.addAuthRegisterXmlConfig(
            UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_one_login_title, LoginViewDelegate(this)).build()
        )

        // The checkbox images come from context?.drawable and are null when the fragment has no
        // context.
        verifyHelper.setAuthUIConfig(
            UMAuthUIConfig.Builder()
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#FF6C0E"))
                //自定义隐私条款二名称和URL
                .setAppPrivacyTwo(
                    "用户协议", "https://portal.example/article/user"
                ) //自定义隐私条款三名称和URL
                .setAppPrivacyThree(
                    "隐私条款", "https://portal.example/article/privacy"
                )
                .setNavHidden(true)
                .setLogoHidden(false)
                .setSloganOffsetY(110)
                .setSloganText("Hi~ 欢迎来到${getString(R.string.app_name)}").setSloganTextSizeDp(23)
                .setSloganTypeface(Typeface.DEFAULT_BOLD).setSloganTextColor(Color.BLACK)
                .setSloganHidden(false).setSwitchAccHidden(false).setSwitchAccText("切换手机号")
                .useSwitchFontAndPath(false, "login_btn_bg").setPrivacyState(false)
                .setCheckboxHidden(false).setLightColor(true)
                .setUncheckedImgDrawable(
                    context?.drawable(
                        R.mipmap.ic_radio_unchecked
                    )
                )
                .setCheckedImgDrawable(context?.drawable(R.mipmap.ic_radio_checked))
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity").setStatusBarColor(Color.WHITE)
                .setWebNavColor(Color.WHITE).setWebHiddeProgress(true)
                .setWebNavTextColor(Color.BLACK)
                .setWebNavReturnImgDrawable(context?.drawable(R.mipmap.ic_close)).setNumberSizeDp(24)
                .setNumberTypeface(Typeface.DEFAULT_BOLD).setNumberColor(Color.parseColor("#0B1E44"))
                .setLogBtnBackgroundPath("login_btn_bg").setScreenOrientation(authPageOrientation)
                .setHiddenLoading(false).create()
        )
        // The timeout is in milliseconds: 600000 ms is 10 minutes.
        verifyHelper.getLoginToken(activity, 600000)

    }

    private val loginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    fun closeFragment() {
        // commit() only schedules the removal, so the fragment is still attached when this
        // returns.
        parentFragmentManager.commit {
            remove(this@LoginFragment)
        }
    }

    fun startCodeLogin() {
        val intent = Intent(activity, CodeLoginActivity::class.java)
        //区分来自loginFragment
        intent.putExtra("intent_from", "LoginFragment")
        // Started before the removal, while the fragment is still attached, since
        // Fragment.startActivity needs a host.
        startActivity(intent)
        //关闭fragment
        closeFragment()
    }

}
