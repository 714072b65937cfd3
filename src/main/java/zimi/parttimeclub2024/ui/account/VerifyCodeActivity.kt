package zimi.parttimeclub2024.ui.account

import androidx.lifecycle.lifecycleScope
import com.mivotec.core.BaseMvvmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zimi.parttimeclub2024.databinding.ActivityVerifyCodeBinding

class VerifyCodeActivity : BaseMvvmActivity<LoginViewModel, ActivityVerifyCodeBinding>() {

    /**
     * Defaults to an empty string when the extra is absent.
     */
    val mobile by lazy { intent.getStringExtra("mobile") ?: "" }

    override fun initData() {
        countDown()
        // After the countdown a tap asks for a new code and starts it again.
        vb.tvSmsDelay.setOnClickListener {
            if (counting) return@setOnClickListener
            viewmodel.smsCode(mobile, { countDown() }, { showError(it) })
        }
    }

    /** True while the 60 seconds run, so no second code can be asked for meanwhile. */
    private var counting = false

    private fun countDown() {
        counting = true
        // Counts down 60 seconds until a new SMS code may be requested
        lifecycleScope
            .launch {
                var count = 60
                // Stops at zero; the loop is tied to lifecycleScope, so it ends with the activity.
                while (count > 0) {
                    withContext(Dispatchers.Main) {
                        vb.tvSmsDelay.text = "${count}秒以后可重新获取短信验证码"
                    }
                    delay(1000)
                    count--
                }
                vb.tvSmsDelay.text = "重新获取短信验证码"
                counting = false
            }
    }

    override fun initView() {
        onApplyWindowInsets(vb.llRoots)
        vb.pc.setEditText(vb.et)
        vb.pc.setOnVCodeCompleteListener(VerifyCodeListener(this))
        vb.et.requestFocus()
    }
}
