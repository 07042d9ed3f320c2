/*
 * Copies all bytes from readFrom into the writer's channel through a pooled buffer. After each
 * chunk, listener receives the running total and the content length, or -1 when the length is
 * unknown. Once the source closes, its close cause is forwarded to the output channel.
 */
package http.channel

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.pool.useInstance

internal class ObservableChannelJob(
    private val contentLength: Long?,
    private val readFrom: ByteReadChannel,
    private val listener: suspend (Long, Long) -> Unit,
) {
    suspend operator fun invoke(writeTo: WriterScope) {
        ByteArrayPool.useInstance { buffer ->
            val total = contentLength ?: -1L
            var bytesCopied = 0L

            while (!readFrom.isClosedForRead) {
                val read = readFrom.readAvailable(buffer, 0, buffer.size)
                // readAvailable returns -1 once the source is closed and drained, which ends the
                // copy.
                if (read < 0) break
                writeTo.channel.writeFully(buffer, 0, read)
                bytesCopied += read
                listener(bytesCopied, total)
            }

            val cause = readFrom.closedCause
            writeTo.channel.close(cause)

            // If nothing was copied and the source closed without error, listener still gets one
            // call, for example (0, -1) when the length is unknown.
            if (cause == null && bytesCopied == 0L) {
                listener(bytesCopied, total)
            }
        }
    }
}
