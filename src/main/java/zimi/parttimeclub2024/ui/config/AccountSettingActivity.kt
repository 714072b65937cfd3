/*
 * Shows the account settings screen, giving the unsubscribe and logout views each an
 * AccountSettingClickListener built from this activity; only the index argument tells the two
 * apart, and initData loads nothing.
 */
package zimi.parttimeclub2024.ui.config

import app.ui.click.AccountSettingClickListener
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.ext.setDuplicateClick
import zimi.parttimeclub2024.databinding.ActivityAccountSettingBinding

/**
 * 描述: 账号设置界面
 */
class AccountSettingActivity : BaseMvvmActivity<SettingViewModel, ActivityAccountSettingBinding>() {

    override fun initView() {
        vb.flRoot.onApplyWindowInsets()
        vb.tvUnsubscribe.setDuplicateClick(AccountSettingClickListener(this, 0))
        vb.tvLogout.setDuplicateClick(AccountSettingClickListener(this, 1))
    }

    override fun initData() {}

    companion object {
        const val DEFAULT_TAB = 0
    }
}
