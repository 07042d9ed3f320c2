/*
 * Multi-purpose function object selected by kind. Kind 0 builds the image viewer state from the
 * params and the conversation state. Kind 1 removes a continuation from a latch's awaiters under
 * the latch's lock. Any other kind reads value as an index and applies the owner function to that
 * item of the list.
 */
package app.conversation.screen

import imageviewer.ImageViewerState
import kotlinx.coroutines.CancellableContinuation
import sync.ContinuationLatch
import util.isFromBaseUrl

internal class ImageViewerStateLambda(
    val kind: Int,
    val owner: Any,
    val argument: Any,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val imageViewerState = (value as ImageViewerState).copy(
                imageUri = (owner as ImageViewerParams).imageUri,
                authenticatedToken = if (
                    isFromBaseUrl(
                        (owner as ImageViewerParams).imageUri,
                        (owner as ImageViewerParams).baseUrl,
                    )
                ) {
                    (argument as ConversationState).authToken
                } else {
                    null
                },
                theme = (argument as ConversationState).theme.primaryColor,
                currentIndex = (owner as ImageViewerParams).index,
            )
            imageViewerState
        }
        1 -> {
            val latch = owner as ContinuationLatch
            // Holding latch.lock keeps this removal from overlapping with other code that locks it
            // while touching awaiters.
            synchronized(latch.lock) {
                latch.awaiters.remove(argument as CancellableContinuation<Unit>)
            }
            Unit
        }
        else -> {
            (value as Number).toInt().let { index ->
                val item = (argument as List<*>)[index]
                (owner as (Any?) -> Any?).invoke(item)
            }
        }
    }
}
