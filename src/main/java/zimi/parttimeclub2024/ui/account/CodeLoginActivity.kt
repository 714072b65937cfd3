/*
 * Sets up the SMS-code login screen. It shows a welcome line and an agreement checkbox whose label
 * holds two coloured, clickable, non-underlined links. The phone field re-evaluates the get-code
 * button on every change, and the button is enabled only when the number passes
 * RegexUtils.isMobileSimple and the box is checked. Both buttons send clicks to
 * CodeLoginClickListener, told apart by its second argument.
 */
package zimi.parttimeclub2024.ui.account

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.ext.setDuplicateClick
import com.blankj.utilcode.util.RegexUtils
import login.ui.AgreementCheckListener
import login.ui.AgreementSpan
import login.ui.CodeLoginClickListener
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityCodeLoginBinding

class CodeLoginActivity : BaseMvvmActivity<LoginViewModel, ActivityCodeLoginBinding>() {
    companion object {
        const val INDEX = 0
    }

    private val loginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

    /**
     * Who opened this screen: "LoginFragment" puts it; the splash screen starts it without one.
     */
    val fromPage = lazy { intent.getStringExtra("intent_from") ?: "SplashActivity" }

    override fun initView() {
        onApplyWindowInsets(vb.llRoots)
        vb.tvLoginWel.text = "Hi~\t欢迎来到${getString(R.string.app_name)}"

        // 1. 完整文字
        vb.cbAgreement.apply {
            val fullText = "已阅读并同意《用户协议》和《隐私协议》"
            val spannable = SpannableString(fullText).apply {
                // 用户协议
                val userProtocolStart = 6
                val userProtocolEnd = 12

                setSpan(
                    ForegroundColorSpan(getColor(R.color.main)),
                    userProtocolStart,
                    userProtocolEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AgreementSpan(this@CodeLoginActivity, 0), // 自定义点击类型
                    userProtocolStart,
                    userProtocolEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //去掉下划线
                setSpan(object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false // 关闭下划线
                    }
                }, userProtocolStart, userProtocolEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


                // 隐私协议
                val privacyStart = 13
                val privacyEnd = length

                setSpan(
                    ForegroundColorSpan(getColor(R.color.main)),
                    privacyStart,
                    privacyEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AgreementSpan(this@CodeLoginActivity, 1),
                    privacyStart,
                    privacyEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //去掉下划线
                setSpan(object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false // 关闭下划线
                    }
                }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // 2. 赋给 View（必须要有，否则 click span 不可点）
            text = spannable
            movementMethod = LinkMovementMethod.getInstance()
            setOnCheckedChangeListener(AgreementCheckListener(this@CodeLoginActivity))
        }
        // Only phone edits re-check the button here; checkbox changes go to
        // AgreementCheckListener.
        vb.etPhone.doAfterTextChanged { updateLoginButton() }

        vb.btGetSmsCode.setDuplicateClick(CodeLoginClickListener(this@CodeLoginActivity, 0))
        vb.tvUserModeTourist.setDuplicateClick(CodeLoginClickListener(this@CodeLoginActivity, 1))
    }

    fun updateLoginButton() {
        // Both conditions are read fresh on each call; for example, a number that passes with the
        // box unchecked keeps the button disabled.
        vb.btGetSmsCode.enable = RegexUtils.isMobileSimple(vb.etPhone.text) && vb.cbAgreement.isChecked
    }

    override fun initData() {
    }
}
