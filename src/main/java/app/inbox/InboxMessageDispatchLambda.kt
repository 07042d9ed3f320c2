/*
 * Groups several one-argument callbacks in one Function1 class, with caseIndex choosing the body
 * and capture holding the value that body works on. Each case casts capture to the type it needs,
 * so a mismatch fails only when the callback is invoked.
 */
package app.inbox

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import java.util.concurrent.CancellationException
import jobs.CancellableJob
import kotlin.jvm.internal.Lambda
import progress.MetaTracker
import progress.ProgressStatus

class InboxMessageDispatchLambda(
    @JvmField val capture: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val semantics = obj as SemanticsPropertyReceiver
                semantics.testTag = "inbox-message-title-text-${capture as Int?}"
                semantics.contentDescription = "inbox-message-title-text"
                return Unit
            }
            1 -> {
                // The argument is not used, and the captured zero-argument function's result is
                // returned as is.
                return (capture as Function0<*>).invoke()
            }
            2 -> {
                // A null throwable means there was no error, so the job is left alone; a non-null
                // one cancels the job, with the error's message carried over.
                val error = obj as Throwable?
                if (error != null) {
                    (capture as CancellableJob).cancel(CancellationException(error.message))
                }
                return Unit
            }
            else -> {
                val meta = obj as Pair<*, *>
                // Any caseIndex above 2 marks the given pair as in progress on the captured
                // tracker.
                MetaTracker.updateStatus(capture as MetaTracker, meta, ProgressStatus.IN_PROGRESS)
                return Unit
            }
        }
    }
}
