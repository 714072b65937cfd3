/*
 * Notice list screen with exactly one row, built from the "notice_time" extra. Tapping that row
 * opens NoticeDetailActivity and passes the same extra on, so both screens show one value. The
 * inner adapter binds each string item into a row's time view.
 */
package zimi.parttimeclub2024.ui.notice

import android.content.Intent

import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.vh.BaseViewHolder

import zimi.parttimeclub2024.databinding.ActivityNoticeListBinding
import zimi.parttimeclub2024.databinding.ItemNoticeBinding

class NoticeListActivity : BaseMvvmActivity<NoticeViewModel, ActivityNoticeListBinding>() {
    private val noticeTime by lazy { intent.getStringExtra("notice_time") ?: "" }

    override fun initView() {
        onApplyWindowInsets(vb.flRoot)

        // The list holds only the single notice time, and the click listener ignores its
        // arguments, so every row forwards the same value.
        vb.rvNotice.adapter = NoticeListAdapter(mutableListOf(noticeTime)).apply {
            setOnItemClickListener { _, _, _ ->
                startActivity(
                    Intent(this@NoticeListActivity, NoticeDetailActivity::class.java)
                        .putExtra("notice_time", noticeTime)
                )
            }
        }
    }

    override fun initData() {

    }

    inner class NoticeListAdapter(list: List<String>) :
        RecycleViewAdapter<String, ItemNoticeBinding>(list) {
        /**
         * A null item sets the text to null, which leaves the row's time blank.
         */
        override fun onBindViewHolder(holder: BaseViewHolder<ItemNoticeBinding>, position: Int, item: String?) {
            holder.vb.apply {
                tvNoticeTime.text = item
            }
        }
    }
}
