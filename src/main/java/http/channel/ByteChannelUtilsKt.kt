/*
 * Wraps a ByteReadChannel in a new channel filled by a GlobalScope writer coroutine running in
 * context. That coroutine copies the source bytes through ObservableChannelJob and reports
 * progress to listener while the caller reads the returned channel.
 */
package http.channel

import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer

fun ByteReadChannel.observable(
    context: CoroutineContext,
    contentLength: Long?,
    listener: suspend (writtenBytes: Long, totalBytes: Long) -> Unit,
): ByteReadChannel = GlobalScope.writer(context, autoFlush = true) {
    ObservableChannelJob(
        contentLength,
        this@observable,
        listener,
    ).invoke(this)
}.channel
