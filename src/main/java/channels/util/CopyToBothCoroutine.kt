package channels.util

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close

/**
 * Copies bytes from this receiver channel to channels [first] and [second] until this channel is closed
 * or both [first] and [second] have been closed for write, whatever occurs first.
 * Both target channels are closed when copying ends.
 */
suspend fun ByteReadChannel.copyToBoth(first: ByteWriteChannel, second: ByteWriteChannel) {
    try {
        while (!this.isClosedForRead && (!first.isClosedForWrite || !second.isClosedForWrite)) {
            // Reads at most 4096 bytes per pass.
            val packet = this.readRemaining(4096L)
            packet.use { value ->
                try {
                    // Each target gets its own copy, so one write does not use up the bytes for
                    // the other.
                    first.writePacket(value.copy())
                    second.writePacket(value.copy())
                } catch (cause: Throwable) {
                    // A failed write cancels the source and closes both targets with that cause.
                    this.cancel(cause)
                    first.close(cause)
                    second.close(cause)
                }
            }
        }
        val cause = this.closedCause
        if (cause != null) {
            // Rethrown so the catch below closes both targets with the source's failure.
            throw cause
        }
    } catch (throwable: Throwable) {
        first.close(throwable)
        second.close(throwable)
    } finally {
        first.close()
        second.close()
    }
}
