/*
 * Copies the image viewer's title, description, logo and toolbar color into a conversation header
 * rendering and routes its back button to the viewer's dismiss callback.
 */
package imageviewer

import conversationheader.ConversationHeaderRendering

internal class HeaderRenderingUpdate(val view: ImageViewerView) : (ConversationHeaderRendering) -> ConversationHeaderRendering {
    override fun invoke(conversationHeaderRendering: ConversationHeaderRendering): ConversationHeaderRendering {
        return conversationHeaderRendering.toBuilder().run {
            // Other header state fields keep their incoming values through copy.
            state { headerState ->
                headerState.copy(
                    title = view.rendering.state.title,
                    description = view.rendering.state.description,
                    logo = view.rendering.state.logo,
                    toolbarColor = view.rendering.state.toolbarColor
                )
            }
            // view.rendering is read at click time, so the latest rendering's onDismiss runs.
            onBackButtonClicked = { view.rendering.onDismiss() }
            ConversationHeaderRendering(this)
        }
    }
}
