/*
 * Skips past nested CancellationExceptions to the first cause of another type. If the chain ends
 * in null or a cancellation is its own cause, the original throwable is returned.
 */
package http.channel

import java.util.concurrent.CancellationException

internal fun Throwable.rootCause(): Throwable {
    var current: Throwable? = this
    while (current is CancellationException) {
        if (current == current.cause) return this
        current = current.cause
    }
    return current ?: this
}
