package app.ui.click

import android.view.View
import app.factory.AppUpdateRequest
import zimi.parttimeclub2024.databinding.ActivityUnsubscribeBinding
import zimi.parttimeclub2024.ui.config.TimerLauncher
import zimi.parttimeclub2024.ui.config.UnsubscribeActivity

/**
 * 注销页面点击事件
 * 0提交
 * 其他发送验证码
 */
class UnsubscribeClickListener(val activity: UnsubscribeActivity, val binding: ActivityUnsubscribeBinding, val kind: Int) :
    View.OnClickListener {


    override fun onClick(v: View?) {

        binding.run {
            // Any kind other than 0 makes this listener request a verification code instead of
            // submitting.
            when (kind) {
                0 -> {
                    activity.viewmodel.unsubscribe(etSms.text.toString(), AppUpdateRequest(7, activity))
                }

                else -> {
                    activity.viewmodel.isSendSms = true
                    // A code is requested only while the button shows its idle label, so taps
                    // during the countdown just set the send flag.
                    if (tvSendSms.text == "发送验证码") {
                        activity.viewmodel.smsCode(activity.account, TimerLauncher(activity))
                    }
                }
            }
        }
    }

}
