/*
 * Shows the account cancellation screen. The account string comes lazily from AppSupplier(18) and
 * goes into the warning text. The confirm and send-SMS views share UnsubscribeClickListener, told
 * apart by index, and a SmsTextWatcher watches the code field.
 */
package zimi.parttimeclub2024.ui.config

import app.ui.click.SmsTextWatcher
import app.ui.click.UnsubscribeClickListener
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.ext.setDuplicateClick
import app.factory.AppSupplier
import zimi.parttimeclub2024.databinding.ActivityUnsubscribeBinding

/**
 * 描述: 注销账号界面
 */
class UnsubscribeActivity : BaseMvvmActivity<SettingViewModel, ActivityUnsubscribeBinding>() {

    /**
     * Lazy, so AppSupplier is first used when initView builds the warning text.
     */
    val account: String by lazy(AppSupplier(18))

    override fun initView() {
        val binding = vb
        binding.flRoot.onApplyWindowInsets()
        binding.tvWaring.text = "是否确认注销账号：$account？\n注销后，该账号内的所有信息将全部被删除清空，且该操作无法恢复，请谨慎操作."
        binding.tvConfirm.setDuplicateClick(UnsubscribeClickListener(this, binding, 0))
        binding.etSms.addTextChangedListener(SmsTextWatcher(binding, this))
        binding.tvSendSms.setDuplicateClick(UnsubscribeClickListener(this, binding, 1))
    }

    override fun initData() {}

    companion object {
        const val DEFAULT_TAB = 0
    }
}
