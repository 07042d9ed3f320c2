/*
 * Holds what the image viewer needs and re-renders it for each conversation state emitted by
 * viewModel.w.
 */
package app.conversation.screen

import imageviewer.ImageViewerRendering
import rendering.Renderer
import zendesk.messaging.android.internal.conversationscreen.z_2

class ImageViewerParams(
    public val imageUri: String,
    public val index: Int?,
    public val onBackClick: () -> Unit,
    public val renderer: Renderer<ImageViewerRendering>,
    public val viewModel: z_2,
    public val baseUrl: String,
) {
    /**
     * Suspends for as long as the flow keeps emitting; cancelling the calling coroutine stops the
     * rendering.
     */
    suspend fun collectState(
          ) {
        viewModel.w.collect { conversationState ->
            renderer.render(ImageViewerRenderingUpdate(this@ImageViewerParams, conversationState))
        }
    }
}
