/*
 * Single-argument result callback chosen by kind. Kind 0 reports success and closes the screen,
 * and kinds 1 and 3 turn picked or captured LocalMedia into Files and append them. Kind 2 passes a
 * File to updateUploadState with a null second value. Any other kind fills the page from a
 * FeedbackInitBean or shows the error state.
 */
package feedback

import android.graphics.Color
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.luck.picture.lib.entity.LocalMedia
import com.mivotec.core.ext.dp2px
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.core.ext.toast
import com.mivotec.widget.text.JButton
import functions.OneArgFunction
import app.permission.callbacks.PermissionHelper
import zimi.parttimeclub2024.net.model.FeedbackInitBean
import zimi.parttimeclub2024.ui.feedback.FeedbackActivity
import java.io.File
import java.util.Locale

class FeedbackResultHandler(private val activity: FeedbackActivity, private val kind: Int) :
    OneArgFunction {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> with(activity) {
                toast("举报成功")
                finish()
            }

            1 -> with(activity) {
                // Each LocalMedia is turned into a File through mediaToFile, and false here marks
                // new pictures, unlike the retry path in FeedbackItemListener, which passes true.
                addImages(ArrayList((p1 as List<LocalMedia>).map { PermissionHelper.mediaToFile(activity, it) }), false)
            }

            2 -> with(activity) { updateUploadState(p1 as File, null) }
            3 -> with(activity) { addImages(ArrayList((p1 as List<LocalMedia>).map { PermissionHelper.mediaToFile(activity, it) }), false) }
            else -> with(activity) {
                (p1 as FeedbackInitBean?).also {
                    // A null bean sets the state layout to 2 and hides submit, and a non-null one
                    // sets state 0 and shows submit.
                    if (it != null) {
                        vb.stateLayout.state = 0
                        vb.btSubmit.visibility = View.VISIBLE
                        vb.tvUploadImageCount.text =
                            String.format(Locale.getDefault(), "图片上传（最多%d张）", it.max_img)
                        // Old scene buttons are cleared first so that a repeated init result does
                        // not add duplicates.
                        vb.flexScene.removeAllViews()
                        it.feedback_scene.forEachIndexed { index, s: String ->
                            JButton(this@with).run {
                                text = s
                                corner = dp2px(2f).toFloat()
                                buttonColor = Color.parseColor("#106B717C")
                                setTextColor(Color.parseColor("#6B717C"))
                                setPadding(dp2px(15f), dp2px(8f), dp2px(15f), dp2px(8f))
                                setDuplicateClick {
                                    // Each button keeps its own index, so tapping the third scene
                                    // sets selectedPosition to 2.
                                    selectedPosition = index
                                }
                                vb.flexScene.addView(this,
                                    FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
                                        .apply {
                                            marginEnd = dp2px(12f)
                                            topMargin = dp2px(10f)
                                        })
                            }
                        }
                    } else {
                        vb.stateLayout.state = 2
                        vb.btSubmit.visibility = View.GONE
                    }
                }
            }
        }
    }
}
