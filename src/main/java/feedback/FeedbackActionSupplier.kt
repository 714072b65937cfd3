/*
 * Maps an integer kind to one action or helper for the feedback screen: reading the position id
 * extra, opening the camera or image picker, sizing thumbnails, building the picture, plus and
 * concatenated adapters, item click listeners, the submit listener, or an avatar-source popup.
 * Picker results go back to the activity through FeedbackResultHandler, with kind 3 for the camera
 * and kind 1 for the gallery.
 */
package feedback

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.mivotec.core.ext.dp2px
import functions.ActionCallback
import app.permission.callbacks.PermissionHelper
import app.recyclerview.concat.ConcatAdapterHelper
import zimi.parttimeclub2024.popup.EditAvatarDialog
import zimi.parttimeclub2024.ui.feedback.FeedbackActivity

class FeedbackActionSupplier(
    private val activity: FeedbackActivity,
    private val kind: Int,
) : ActionCallback {
    override fun invoke(): Any = when (kind) {
        0 -> with(activity) { intent.getStringExtra("position_id") ?: "" }
        1 -> with(activity) {
            PermissionHelper.openCamera(
                this,
                false,
                FeedbackResultHandler(activity, 3)
            )
        }

        2 -> with(activity) {
            PermissionHelper.pickImages(
                this,
                false,
                viewmodel.maxImageCount - getPicturesAdapter().itemCount,
                FeedbackResultHandler(activity, 1)
            )
        }

        3 -> with(activity) {
            // app screen width, -1 when no window manager is available
            val screenWidth = (Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.run {
                Point().run {
                    defaultDisplay.getSize(this)
                    x
                }
            } ?: -1
            (screenWidth - dp2px(48f)) / 3
        }

        4 -> with(activity) { PicturesAdapter(arrayListOf()) }
        5 -> with(activity) { PlusAdapter() }
        6 -> with(activity) {
            ConcatAdapterHelper(
                getPicturesAdapter(),
                null
            )
        }

        7 -> with(activity) { FeedbackItemListener(activity, 1) }
        8 -> with(activity) { FeedbackItemListener(activity, 0) }
        9 -> with(activity) { View.OnClickListener { submit() } }
        else -> {
            // Any other kind builds the avatar-source dialog, whose two callbacks re-enter this
            // supplier as kind 1 (camera) and kind 2 (gallery).
            val editAvatarDialog: BasePopupView = EditAvatarDialog(
                activity,
                { FeedbackActionSupplier(activity, 1)() },
                { FeedbackActionSupplier(activity, 2)() }
            )
            //选择头像
            editAvatarDialog.popupInfo = PopupInfo().apply {
                a = true
                b = true
                c = true
            }
            editAvatarDialog
        }
    }
}
