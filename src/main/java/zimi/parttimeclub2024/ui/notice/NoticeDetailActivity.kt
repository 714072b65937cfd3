/*
 * Shows one notice's time, read once from the "notice_time" extra. A missing extra becomes an
 * empty string, and the view model loads nothing here.
 */
package zimi.parttimeclub2024.ui.notice

import com.mivotec.core.BaseMvvmActivity

import zimi.parttimeclub2024.databinding.ActivityNoticeDetailBinding

class NoticeDetailActivity : BaseMvvmActivity<NoticeViewModel, ActivityNoticeDetailBinding>() {
    private val noticeTime by lazy { intent.getStringExtra("notice_time") ?: "" }

    override fun initView() {
        onApplyWindowInsets(vb.flRoot)

        vb.tvNoticeTime.text = noticeTime
    }

    override fun initData() {

    }
}
