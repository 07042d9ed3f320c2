/*
 * Maps an error state onto rendering state by copying the previous value. The copy sets the failed
 * content state, theme colors and back-button flag. Every field not named, such as article data,
 * carries over from the old state.
 */
package braleza

import braleza.rendering.BraleZaRenderingState
import zendesk.ui.android.conversation.articleviewer.articlecontent.b_2

internal class FailedStateUpdate(
    private val errorState: BraleZaState.Error
): (BraleZaRenderingState) -> BraleZaRenderingState {
    override fun invoke(oldState: BraleZaRenderingState) = oldState.copy(
        contentState = b_2.b_3.FAILED,
        iconColor = errorState.messagingTheme.iconColor,
        backgroundColor = errorState.messagingTheme.backgroundColor,
        buttonBackgroundColor = errorState.messagingTheme.buttonBackgroundColor,
        textColor = errorState.messagingTheme.iconColor,
        buttonColor = errorState.messagingTheme.buttonColor,
        indicatorColor = errorState.messagingTheme.indicatorColor,
        showBackButton = !(errorState.backStack.isEmpty()),
        navigationButtonBackgroundColor = errorState.messagingTheme.iconColor,
        feedBackBannerOptions = errorState.messagingTheme.buttonBackgroundColor
    )
}
