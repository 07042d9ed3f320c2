/*
 * Copies the previous rendering state with the loading content state, theme colors and back-button
 * flag. Article data and attachment list are not named, so the copy keeps whatever the last state
 * held.
 */
package braleza

import braleza.rendering.BraleZaRenderingState
import zendesk.ui.android.conversation.articleviewer.articlecontent.b_2

internal class LoadingStateUpdate(
    private val loadingState: BraleZaState.Loading
) : (BraleZaRenderingState) -> BraleZaRenderingState {
    override fun invoke(oldState: BraleZaRenderingState) = oldState.copy(
        contentState = b_2.b_3.LOADING,
        iconColor = loadingState.messagingTheme.iconColor,
        backgroundColor = loadingState.messagingTheme.backgroundColor,
        buttonBackgroundColor = loadingState.messagingTheme.buttonBackgroundColor,
        textColor = loadingState.messagingTheme.iconColor,
        buttonColor = loadingState.messagingTheme.buttonColor,
        indicatorColor = loadingState.messagingTheme.indicatorColor,
        showBackButton = !loadingState.backStack.isEmpty(),
        navigationButtonBackgroundColor = loadingState.messagingTheme.iconColor,
        feedBackBannerOptions = loadingState.messagingTheme.buttonBackgroundColor
    )
}
