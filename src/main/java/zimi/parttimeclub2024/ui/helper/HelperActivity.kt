/*
 * Shows the help screen: a fixed list of common questions with one answer open at a time, above a
 * support chat whose rows come from HelperViewModel. initData feeds the view model's chatList into
 * chatAdapter and the service contact into the adapter's chatDetail, then requests that contact.
 * initView sets up both lists and the send button, which hands text to sendMessage. Both lists
 * have vertical scrolling turned off, so after new messages, the contact reply or a keyboard
 * change the code posts a scroll of nsv to its bottom.
 */
package zimi.parttimeclub2024.ui.helper

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import chat.ChatDetailAdapter
import chat.HelperClickListener
import chat.MultiChatItemDelegate
import chat.OtherChatItemDelegate
import common.ItemTypeCallback
import zimi.parttimeclub2024.net.model.ChatDetailBean
import com.blankj.utilcode.util.KeyboardUtils
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.adapter.RecycleViewAdapter
import com.mivotec.core.ext.drawableRight
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.core.vh.BaseViewHolder
import config.ChatConfig
import decoration.SpacingDecoration
import androidx.activity.enableEdgeToEdge
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityHelperBinding
import zimi.parttimeclub2024.databinding.ItemQuestionBinding

class HelperActivity : BaseMvvmActivity<HelperViewModel, ActivityHelperBinding>() {

    val questionAdapter by lazy {
        QuestionAdapter(QUESTIONS).apply { addOnItemChildClickListener(R.id.tvQuestion, HelperClickListener(this, 1)) }
    }
    val chatAdapter by lazy {
        // The user's messages use the outgoing row, the service's replies the incoming one; the
        // contact row copies the service contact.
        ChatDetailAdapter().apply {
            addItemType(0, MultiChatItemDelegate(2))
            addItemType(1, OtherChatItemDelegate(this))
            onItemViewType(ItemTypeCallback(17))
            addOnItemChildClickListener(R.id.llContact, HelperClickListener(this, 0))
        }
    }

    /**
     * QUESTIONS has a getter, not a stored value, so each read builds a new mutable list and
     * changes to one read's list never reach the next.
     */
    companion object {
        /** The common questions with their answers, in the order shown. */
        val QUESTIONS: MutableList<Pair<String, String>>
            get() = mutableListOf(
                "如何报名兼职？" to "在岗位详情页点击“立即报名”，确认岗位要求后即可报名，报名记录可在“我的报名”中查看。",
                "报名后如何联系商家？" to "报名成功后可在消息页进入与商家的聊天，通过商家留下的电话、微信或QQ联系。",
                "遇到虚假岗位怎么办？" to "在岗位详情页点击“举报”，填写举报内容并上传图片，平台会尽快核实处理。",
            )
    }

    class QuestionAdapter(data: MutableList<Pair<String, String>>) :
        RecycleViewAdapter<Pair<String, String>, ItemQuestionBinding>(data) {

        /**
         * Index of the one question whose answer is shown; 0 opens the first question at start,
         * and a change only shows once the affected rows are rebound.
         */
        @JvmField
        var selectedPosition = 0

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemQuestionBinding>,
            position: Int,
            item: Pair<String, String>?
        ) {
            with(holder.vb) {
                // 问题标题
                tvQuestion.text = item?.first
                // With selectedPosition 1, only the second row gets the up arrow and a visible
                // answer, and every other row gets the down arrow and a hidden answer.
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
            // The service contact: type is the contact type (1 phone, 2 QQ, 3 WeChat), content the
            // number; the contact rows of the chat show it.
            if (it != null) {
                // The same content goes into the phone, QQ and WeChat fields, so whichever contact
                // type the row shows reads it.
                chatAdapter.chatDetail = ChatDetailBean.create(
                    contact_type = it.type, phone_number = it.content, qq_number = it.content,
                    wechat_number = it.content
                )
                // chatDetail is not part of the submitted list, so every row is rebound to pick up
                // the new contact.
                chatAdapter.notifyDataSetChanged()
            }
            // Runs on every update, null included; posting to rvChatList lets the list lay out its
            // rows before nsv scrolls to the bottom.
            vb.rvChatList.post {
                vb.nsv.fullScroll(View.FOCUS_DOWN)
            }
        }

        viewmodel.customerServiceChat()
    }

    override fun initView() {
        with(vb) {
            onApplyWindowInsets(flRoot)
            // 常见问题列表
            rvQuestions.run {
                // The list does not scroll by itself; the page scrolls through nsv instead.
                this.layoutManager = object : LinearLayoutManager(this@HelperActivity) {
                    override fun canScrollVertically(): Boolean = false
                }
                this.adapter = questionAdapter
                this.addItemDecoration(SpacingDecoration(0))
            }

            // 按配置隐藏聊天
            if (ChatConfig.hideChat) {
                // Only the input and the chat list are hidden; the adapter is still attached and
                // the contact request in initData still runs.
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
                val text = etMsg.text.toString()
                if (text.isNotBlank()) {
                    // 发送消息
                    viewmodel.sendMessage(text)

                    // 消息置底
                    rvChatList.post {
                        nsv.fullScroll(View.FOCUS_DOWN)
                    }

                    // 清空输入
                    etMsg.text?.clear()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Each listener returns the insets unchanged, so these three views skip their own default
        // inset handling and the insets pass on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(vb.flRoot) { _, insets -> insets }
        ViewCompat.setOnApplyWindowInsetsListener(vb.vBottom) { _, insets -> insets }
        ViewCompat.setOnApplyWindowInsetsListener(vb.root) { _, insets -> insets }
        // When the soft keyboard opens, closes or changes height, the chat scrolls back to the
        // bottom so the latest message stays in view.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            vb.rvChatList.post {
                vb.nsv.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
