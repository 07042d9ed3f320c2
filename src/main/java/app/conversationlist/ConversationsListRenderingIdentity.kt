/*
 * Returns the rendering it receives unchanged, usable wherever an update function is required but
 * nothing should change.
 */
package app.conversationlist

internal object ConversationsListRenderingIdentity : (ConversationsListScreenRendering) -> ConversationsListScreenRendering {
    override fun invoke(renderingUpdate: ConversationsListScreenRendering): ConversationsListScreenRendering {
        return renderingUpdate
    }
}
