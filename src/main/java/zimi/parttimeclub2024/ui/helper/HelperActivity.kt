package zimi.parttimeclub2024.ui.helper

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import chat.ChatDetailItem
import com.blankj.utilcode.util.f_2
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.drawableRight
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.core.vh.BaseViewHolder
import config.ChatConfig
import decoration.SpaceItemDecoration
import statusbar.ImmersiveHelper
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityHelperBinding
import zimi.parttimeclub2024.databinding.ItemQuestionBinding

class HelperActivity : BaseMvvmActivity<HelperViewModel, ActivityHelperBinding>() {

    /**
     * The question list starts from QUESTIONS and is handed to the adapter unchanged; item 0 is
     * shown open because selectedPosition starts at 0.
     */
    val questionAdapter by lazy { QuestionAdapter(QUESTIONS) }
    val chatAdapter by lazy { ChatDetailItem() }

    class QuestionAdapter(data: MutableList<Pair<String, String>>) :
        RecycleViewAdapter<Pair<String, String>, ItemQuestionBinding>(data) {

        /**
         * Index of the single expanded question; only the row at this position shows its answer
         * and an up arrow.
         */
        var selectedPosition = 0

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemQuestionBinding>,
            position: Int,
            item: Pair<String, String>?
        ) {
            with(holder.vb) {
                // 问题标题
                tvQuestion.text = item?.first
                tvQuestion.drawableRight(if (selectedPosition == position) R.mipmap.ic_arrow_up else R.mipmap.ic_arrow_down)

                // 回答内容
                tvAnswer.isVisible = selectedPosition == position
                tvAnswer.text = item?.second
            }
        }
    }

    override fun initData() {
        // 聊天记录
        viewmodel.chatList.observe(this) {
            // 更新
            chatAdapter.submitList(it)
        }

        // 客服聊天
        viewmodel.customerMessage.observe(this) {
            // Scrolling is posted to the chat list so it runs after the new rows are laid out;
            // scrolling at once could stop short of the last message.
            vb.rvChatList.post {
                vb.nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }

        viewmodel.customerServiceChat()
    }

    override fun initView() {
        with(vb) {
            onApplyWindowInsets(flRoot)
            // 常见问题列表
            rvQuestions.run {
                // Vertical scrolling is turned off so the list grows to its full height and the
                // outer NestedScrollView does all the scrolling.
                this.layoutManager = object : LinearLayoutManager(this@HelperActivity) {
                    override fun canScrollVertically(): Boolean = false
                }
                this.adapter = questionAdapter
                this.addItemDecoration(SpaceItemDecoration(0))
            }

            // 按配置隐藏聊天
            if (ChatConfig.hideChat) {
                inputLayout.isGone = true
                rvChatList.isGone = true
            }

            // 聊天列表
            rvChatList.run {
                this.layoutManager = object : LinearLayoutManager(this@HelperActivity) {
                    override fun canScrollVertically(): Boolean = false
                }
                this.adapter = chatAdapter
            }

            // 发送消息
            tvSendMsg.setDuplicateClick {
                val text = edtMessage.text.toString()
                // Blank input such as "   " is dropped and left in the box; only non-blank text is
                // sent and then cleared.
                if (text.isNotBlank()) {
                    // 发送消息
                    viewmodel.sendMessage(text)

                    // 消息置底
                    rvChatList.post {
                        nestedScrollView.fullScroll(View.FOCUS_DOWN)
                    }

                    // 清空输入
                    edtMessage.text?.clear()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveHelper.setup(this)
        // These listeners return the insets untouched, so these views skip their own default inset
        // handling and padding.
        ViewCompat.setOnApplyWindowInsetsListener(vb.flRoot) { _, insets -> insets }
        ViewCompat.setOnApplyWindowInsetsListener(vb.vBottom) { _, insets -> insets }
        ViewCompat.setOnApplyWindowInsetsListener(vb.root) { _, insets -> insets }
        // The callback scrolls to the bottom after layout, the same way as after a send or a
        // reply.
        f_2.A(this) {
            vb.rvChatList.post {
                vb.nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
