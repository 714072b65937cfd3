/*
 * Acts as one ActionCallback whose action code selects either a step of the apply flow or a
 * builder for an object the activity needs. Actions 0–2 run steps and return Unit. The other
 * actions return the position id, the recommend adapter, popups or views, which callers must cast.
 * The apply flow chains providers: action 1 fetches and shows the apply confirm popup through
 * action 7, and action 0 signs up with an action-2 provider that opens the chat.
 */
package app.position.listeners

import functions.ActionCallback
import android.content.Intent
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import feedback.RecommendItemClickListener
import listener.CollectCancelListener
import app.resume.ResumeUpdateCallback
import zimi.parttimeclub2024.popup.ApplyConfirmView
import zimi.parttimeclub2024.popup.EditBaseInfoView
import zimi.parttimeclub2024.ui.chat.ChatActivity
import zimi.parttimeclub2024.ui.position.PositionDetailActivity

class PositionDetailProvider(
    val activity: PositionDetailActivity,
    val action: Int
) : ActionCallback {
    /**
     * The return type is Any?, so each caller casts the result to match the action; action 1 does
     * this by casting action 7's result to ApplyConfirmView.
     */
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                // Apply confirmed: sign up for the position
                activity.viewmodel.signupPosition(PositionDetailProvider(activity, 2))
                return Unit
            }
            1 -> {
                // Base info saved: show the apply confirm while not applied yet
                if (activity.viewmodel.applyState.value != true) {
                    (PositionDetailProvider(activity, 7).invoke() as ApplyConfirmView).show()
                }
                return Unit
            }
            2 -> {
                // Sign-up callback: open the chat with the contact person
                activity.startActivity(
                    Intent(activity, ChatActivity::class.java)
                        .putExtra("chat_partner", activity.viewmodel.positionDetailData?.value?.contact_person_name)
                        .putExtra("position_id", activity.positionId.value)
                )
                return Unit
            }
            3 -> {
                // Position ID
                return activity.intent.getStringExtra("position_id")
            }
            4 -> {
                // Recommend adapter
                return PositionDetailActivity.RecommendAdapter().apply {
                    // Each call builds a new adapter, and item clicks go to
                    // RecommendItemClickListener with code 4.
                    setOnItemClickListener(RecommendItemClickListener(4, activity))
                }
            }
            5 -> {
                // Cancel collect confirm popup
                return ConfirmPopupView(activity).apply {
                    g = "提示"
                    h = "确认取消收藏？"
                    i = null
                    j = null
                    a = null
                    // The popup's listener is a CollectCancelListener built with code 10 and bound
                    // to this activity.
                    b = CollectCancelListener(10, activity)
                    n = false
                    popupInfo = PopupInfo().apply {
                        a = true
                        b = true
                        c = true
                        c = true
                    }
                }
            }
            6 -> {
                // ApplyConfirmView
                return ApplyConfirmView(activity)
            }
            7 -> {
                // Apply confirm popup
                return activity.applyConfirmView.value!!.apply {
                    popupInfo = PopupInfo().apply {
                        a = true
                        b = true
                        c = true
                        c = true
                    }
                }
            }
            8 -> {
                // Edit base info view
                return EditBaseInfoView(
                    activity,
                    ResumeUpdateCallback(activity, 2)
                )
            }
            else -> {
                // Edit profile popup
                return activity.publisherPopup.value!!.apply {
                    popupInfo = PopupInfo().apply {
                        a = true
                        b = true
                        c = true
                    }
                }
            }
        }
    }
}
