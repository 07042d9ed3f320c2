/*
 * Updates the loading indicator from the screen view, showing it while the conversations list is
 * loading and applying the view's theme.
 */
package app.conversationlist

import loading.LoadingRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

internal class LoadingRenderingUpdate(private val view: ConversationsListScreenView) : (LoadingRendering) -> LoadingRendering {
    override fun invoke(oldRendering: LoadingRendering): LoadingRendering {
        // Read once before building, so the show check below uses this value.
        val conversationsListState = view.rendering.state.conversationsListState

        return oldRendering.updateRendering {
            updateState {
                // show is true only for LOADING and LOADING_MORE; for example IDLE gives false and
                // hides the indicator.
                copy(
                    show = (conversationsListState == ConversationsListLoadState.LOADING) ||
                        (conversationsListState == ConversationsListLoadState.LOADING_MORE),
                    messagingTheme = view.rendering.state.messagingTheme,
                )
            }
        }
    }
}
