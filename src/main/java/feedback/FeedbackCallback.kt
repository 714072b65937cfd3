package feedback

import coroutines.ContextElement
import functions.Function2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt
import zimi.parttimeclub2024.ui.feedback.FeedbackActivity
import java.io.File

/**
 * target must match kind: the activity for 0, a SafeCollector for 1, and a CompletableDeferred for
 * any other value. A mismatch throws ClassCastException.
 */
class FeedbackCallback(private val kind: Int, private val target: Any) : Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // p2 is the upload result string for file p1.
        0 -> with(target as FeedbackActivity) { onUploadFinished(p1 as File, p2 as String) }
        1 -> SafeCollector_commonKt.a(target as SafeCollector<*>, p1 as Int, p2 as ContextElement?)
        else -> FutureKt.c(target as CompletableDeferred<*>, p1, p2 as Throwable?)
    }
}
