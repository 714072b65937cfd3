/*
 * As a (Any?) -> Unit callback, it ignores its argument and counts the SMS label down from 60s to
 * 1s before resetting it.
 */
package zimi.parttimeclub2024.ui.config

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 描述: 验证码倒计时
 */
class TimerLauncher(val activity: UnsubscribeActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Runs in lifecycleScope, so the countdown stops when the activity is destroyed.
        activity.lifecycleScope.launch {
            (60 downTo 1).forEach { i ->
                activity.vb.tvSendSms.text = "　${i}s　"
                delay(1000)
            }
            activity.vb.tvSendSms.text = "发送验证码"
        }
    }
}
