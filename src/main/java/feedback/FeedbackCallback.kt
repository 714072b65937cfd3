/*
 * Two-argument callback that, whatever its kind, treats target as the feedback activity and passes
 * a File and a String to updateUploadState.
 */
package feedback

import zimi.parttimeclub2024.ui.feedback.FeedbackActivity
import java.io.File

/**
 * target is the activity (kind 0).
 */
class FeedbackCallback(private val kind: Int, private val target: Any) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        else -> with(target as FeedbackActivity) { updateUploadState(p1 as File, p2 as String) }
    }
}
