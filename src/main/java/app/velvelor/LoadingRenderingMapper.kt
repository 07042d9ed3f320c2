/*
 * Returns a copy of a loading rendering whose only change is an animation listener bound to the
 * extension view; every other builder field comes from the input.
 */
package app.velvelor

import app.animation.LoadingAnimationListener
import app.loading.LoadingRendering
import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView

internal class LoadingRenderingMapper(val view: ConversationExtensionView) :
    (LoadingRendering) -> LoadingRendering {

    override fun invoke(rendering: LoadingRendering): LoadingRendering {
        val builder = rendering.toBuilder()
        builder.animationListener = LoadingAnimationListener(view)
        return LoadingRendering(builder)
    }
}
