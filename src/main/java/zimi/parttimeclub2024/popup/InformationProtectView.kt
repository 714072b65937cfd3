/*
 * Shows a centred consent dialog over SplashActivity that explains how personal information is
 * handled, with two tappable agreement links inside the text. initPopupContent builds the
 * description from two lazily created strings and two styled link spans, then wires the buttons.
 * Confirming writes an acceptance flag to shared preferences, runs the onConfirm callback and then
 * dismisses. Cancelling calls ActivityStack.finishAll and dismisses. The companion functions
 * repeat the view lookups, the first description string and both click bodies as static functions
 * that take the dialog instance.
 */
package zimi.parttimeclub2024.popup

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import app.ui.ActivityStack
import util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mivotec.widget.text.JButton
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.ui.SplashActivity

@SuppressLint("ViewConstructor")
class InformationProtectView(
    val activity: SplashActivity,
    private val onConfirm: () -> Any?
) :
    CenterPopupView(activity) {

    /**
     * These views are looked up lazily from contentView, so they are only valid once the popup
     * layout is inflated; initPopupContent reads them only after calling super.
     */
    private val btConfirm: JButton by lazy { contentView.findViewById(R.id.btConfirm) }
    private val btCancel: TextView by lazy { contentView.findViewById(R.id.btCancel) }
    private val tvDescription: TextView by lazy { contentView.findViewById(R.id.tvDescription) }

    /**
     * desc1 and desc2 surround the two links: the final text is desc1, the user agreement link,
     * the joining character, the privacy link, then desc2.
     */
    private val desc1: String by lazy { "欢迎使用${context.getString(R.string.app_name)}!\n我们将通过" }
    private val desc2: String by lazy { "，帮助您了解我们为您提供的服务、我们如何处理个人信息以及您享有的权利。我们会严格按照相关法律法规要求，采取各种安全措施来保护您的个人信息。\n点击“同意”按钮，表示您已知情并同意以上协议和以下约定。\n1.为了保障软件的安全运行和账户安全，我们会申请收集您的设备信息、OAID（用于设备验证）\n2.上传或拍摄图片，需要使用您的图片、相机权限。\n3.我们可能会申请位置权限，用于为您推荐您可能感兴趣的职位。\n4.我们尊重您的选择权，您可以访问、修改您的个人信息并管理您的授权，我们也为您提供注销、举报渠道。" }

    override fun getImplLayoutId() = R.layout.dialog_protect_information

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()

        // Each link label gets three spans over its whole length: text in the main colour, a click
        // handler that opens the agreement page through AppUtils.openUrl with the activity, and an
        // UnderlineSpan override.
        val userProtocol = SpannableString("《用户协议》").apply {
            setSpan(
                ForegroundColorSpan(contentView.context.getColor(R.color.main)),
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AppUtils.openUrl(
                            activity,
                            "https://portal.example/article/user"
                        )
                    }
                },
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Removes the underline drawn by the clickable span
            setSpan(
                object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val privacyPolicy = SpannableString("《隐私协议》").apply {
            setSpan(
                ForegroundColorSpan(contentView.context.getColor(R.color.main)),
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AppUtils.openUrl(
                            activity,
                            "https://portal.example/article/privacy"
                        )
                    }
                },
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Removes the underline drawn by the clickable span
            setSpan(
                object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        tvDescription.apply {
            // Clearing the text first keeps a repeated initialisation from appending the whole
            // description twice.
            text = ""
            append(desc1)
            append(userProtocol)
            append("和")
            append(privacyPolicy)
            append(desc2)
            // Without LinkMovementMethod, taps on the ClickableSpans would never reach their
            // onClick handlers.
            movementMethod = LinkMovementMethod.getInstance()
        }

        btConfirm.setOnClickListener {
            // Remember that the user accepted the terms
            SPUtils.getInstance("JZS").put("information", "1")

            onConfirm()
            dismiss()
        }
        btCancel.setOnClickListener {
            // Cancelling calls ActivityStack.finishAll without writing the flag, so any stored
            // value is left as it was.
            ActivityStack.finishAll()

            dismiss()
        }
    }

    companion object {
        // Bodies of the lazies and click lambdas above, for the Java helpers
        // InformationProtectSupplier and InformationProtectClickListener.
        @JvmStatic
        fun findBtConfirm(view: InformationProtectView): JButton = view.contentView.findViewById(R.id.btConfirm)

        @JvmStatic
        fun findBtCancel(view: InformationProtectView): TextView = view.contentView.findViewById(R.id.btCancel)

        @JvmStatic
        fun findTvDescription(view: InformationProtectView): TextView = view.contentView.findViewById(R.id.tvDescription)

        /**
         * Builds the same text as the desc1 lazy, so the two must be kept in step if the wording
         * changes.
         */
        @JvmStatic
        fun createDesc1(view: InformationProtectView): String =
            "欢迎使用${view.context.getString(R.string.app_name)}!\n我们将通过"

        @JvmStatic
        fun onConfirmClick(view: InformationProtectView, it: View) {
            // Remember that the user accepted the terms
            SPUtils.getInstance("JZS").put("information", "1")

            // Keeps the same order as the inline confirm listener: flag, then callback, then
            // dismiss. The unused View parameter matches a click listener signature.
            view.onConfirm()
            view.dismiss()
        }

        @JvmStatic
        fun onCancelClick(view: InformationProtectView, it: View) {
            // Mirrors the inline cancel listener, including leaving the acceptance flag untouched.
            ActivityStack.finishAll()

            view.dismiss()
        }
    }
}
