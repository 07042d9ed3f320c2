/*
 * Runs one of four callback bodies chosen by kind, with first and second as captured values and
 * the invoke argument as the input. Each branch casts them to the types it expects, so a
 * mismatched kind throws ClassCastException.
 */
package app.support

import app.tracking.MetaTracker
import app.tracking.MetaTrackerStatus
import app.http.Headers
import channels.util.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Several one-argument callbacks share this class; kind selects which body runs.
class DispatchFunction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val argument = p1
        when (kind) {
            // The argument is an index, and the two-argument function gets that index and its list
            // element. Number.toInt truncates, and an index outside the list throws.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val itemContent = first as Function2<Any?, Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val payload = second as List<Any?>
                val index = (argument as Number).toInt()
                return itemContent(index, payload[index])
            }
            1 -> {
                val headers = first as Headers
                val content = second as OutgoingContent
                (argument as HeadersBuilder).run {
                    appendAll(headers)
                    appendAll(content.headers)
                }
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val payload = argument as Pair<String, Any?>
                val tracker = first as MetaTracker
                // Records the side effect and the successful tracking before the follow-up
                // callback receives the same pair.
                MetaTracker.SideEffect.add(payload, tracker.first to tracker.second)
                MetaTracker.track(tracker, payload, MetaTrackerStatus.SUCCESSFUL)
                @Suppress("UNCHECKED_CAST")
                val followup = second as Function1<Pair<String, Any?>, Unit>
                followup(payload)
                return Unit
            }
            else -> {
                // Like kind 0, but the one-argument function gets only the element, not its index.
                @Suppress("UNCHECKED_CAST")
                val transform = first as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val payload = second as List<Any?>
                val index = (argument as Number).toInt()
                return transform(payload[index])
            }
        }
    }
}
