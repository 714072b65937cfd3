/*
 * Shows the settings screen: two lazy values come from VersionNameInitializer told apart by an
 * index, and six views each get a SettingClickListener built with this activity and a distinct
 * index from 0 to 5. initView then shows the version text.
 */
package zimi.parttimeclub2024.ui.config

import app.ui.click.SettingClickListener
import app.ui.click.VersionNameInitializer
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.ext.setDuplicateClick
import zimi.parttimeclub2024.databinding.ActivitySettingBinding

/**
 * 描述: 设置界面
 */
class SettingActivity : BaseMvvmActivity<SettingViewModel, ActivitySettingBinding>() {

    /**
     * Lazy, so VersionNameInitializer runs only on first read of the property.
     */
    val versionName by lazy(VersionNameInitializer(this, 0))
    val appName by lazy(VersionNameInitializer(this, 1))

    override fun initView() {
        val binding = vb
        binding.flRoot.onApplyWindowInsets()
        binding.tvUserAgreement.setDuplicateClick(SettingClickListener(this, 0))
        binding.tvPrivacyAgreement.setDuplicateClick(SettingClickListener(this, 1))
        binding.tvCollectList.setDuplicateClick(SettingClickListener(this, 2))
        binding.tvShareList.setDuplicateClick(SettingClickListener(this, 3))
        binding.tvAccount.setDuplicateClick(SettingClickListener(this, 4))
        binding.llVersion.setDuplicateClick(SettingClickListener(this, 5))
        // This read is what first computes versionName; a value of 1.2 would show as "V 1.2".
        binding.tvVersion.text = "V $versionName"
    }

    override fun initData() {}

    companion object {
        const val DEFAULT_TAB = 0
    }
}
