/*
 * Screen that only applies window insets to its root layout and loads no data when initialised.
 */
package zimi.parttimeclub2024.ui.mine.qualification

import com.mivotec.core.BaseActivity

import zimi.parttimeclub2024.databinding.ActivityQualificationBinding

class QualificationActivity : BaseActivity<ActivityQualificationBinding>() {
    override fun initView() {
        onApplyWindowInsets(vb.flRoot)
    }

    override fun initData() {

    }

}
