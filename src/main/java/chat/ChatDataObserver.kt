/*
 * Observer callback. For kind 0 it fills the chat screen's job header from a ChatDetailBean. For
 * any other kind it submits a message list to the chat adapter and scrolls to its end. A null
 * value is ignored.
 */
package chat

import com.mivotec.core.ext.prefixTextWithDefault
import com.mivotec.core.ext.setTextWithDefault
import com.mivotec.core.ext.suffixTextWithDefault
import zimi.parttimeclub2024.net.model.ChatDetailBean
import zimi.parttimeclub2024.ui.chat.ChatActivity

class ChatDataObserver(val activity: ChatActivity, val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                (value as ChatDetailBean?)?.let { jobDetail ->
                    activity.vb.apply {
                        tvJobTitle.setTextWithDefault(jobDetail.position_name)
                        // A missing salary shows as "-" and a missing type as nothing, so salary
                        // "200" with no type shows "200".
                        tvJobPrice.text =
                            (jobDetail.salary ?: "-") + (jobDetail.salary_type ?: "")
                        tvJobCompany.setTextWithDefault(jobDetail.company_name)
                        tvCreateAt.suffixTextWithDefault(
                            jobDetail.created_at,
                            "由你发起的沟通",
                            ""
                        )
                        // Carriage-return/newline pairs are turned into plain newlines before the
                        // description is shown.
                        expandableText.prefixTextWithDefault(
                            "职位描述：\n",
                            jobDetail.job_description?.replace("\r\n", "\n")
                        )
                        // Sending is enabled once job details arrive, and the view model is then
                        // asked for the greeting for this job.
                        tvSendMsg.isEnabled = true
                        activity.viewmodel.greetingMessage(jobDetail)
                    }
                }
            }

            else -> {
                (value as List<Any>?)?.let { data ->
                    activity.chatAdapter.value.submitList(data)
                    // This scrolls to the last index; an empty list gives position -1.
                    activity.vb.rvChatList.scrollToPosition(activity.chatAdapter.value.itemCount - 1)
                }
            }
        }
        return Unit
    }

}
