/*
 * Maps the previous ImageViewerRendering to a new one. It keeps the old state but refreshes it
 * from the params and the latest conversation state.
 */
package app.conversation.screen

import imageviewer.ImageViewerRendering
import imageviewer.ImageViewerState

internal class ImageViewerRenderingUpdate(
    val params: ImageViewerParams,
    val conversationState: ConversationState,
) : (ImageViewerRendering) -> ImageViewerRendering {
    override fun invoke(rendering: ImageViewerRendering): ImageViewerRendering {
        val builder = ImageViewerRendering.Builder()
        // This copied back handler is overwritten below, so only the handler that calls
        // params.onBackClick survives.
        builder.onBackButtonClicked = rendering.onBackButtonClicked
        builder.state = rendering.state
        builder.state = ImageViewerStateLambda(0, params, conversationState).invoke(builder.state) as ImageViewerState
        builder.onBackButtonClicked = { params.onBackClick() }
        return ImageViewerRendering(builder)
    }
}
