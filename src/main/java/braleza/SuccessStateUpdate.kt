/*
 * Turns a loaded guide article into rendering state. It copies the previous state, setting the
 * success content state, theme colors, back-button flag, article data and attachments. The view
 * model here supplies only the base URL.
 */
package braleza

import android.net.Uri
import braleza.rendering.BraleZaRenderingState
import zendesk.ui.android.conversation.articleviewer.articlecontent.b_2

internal class SuccessStateUpdate(
    private val callbacks: AccountViewModel,
    private val successState: BraleZaState.SuccessGuideArticle
): (BraleZaRenderingState) -> BraleZaRenderingState {
    override fun invoke(oldState: BraleZaRenderingState) = oldState.copy(
        articleData = b_2.a_2(
            Uri.parse(successState.url),
            successState.title,
            successState.htmlBody,
            callbacks.baseUrl
        ),
        contentState = b_2.b_3.SUCCESS,
        iconColor = successState.messagingTheme.iconColor,
        backgroundColor = successState.messagingTheme.backgroundColor,
        buttonBackgroundColor = successState.messagingTheme.buttonBackgroundColor,
        textColor = successState.messagingTheme.iconColor,
        buttonColor = successState.messagingTheme.buttonColor,
        indicatorColor = successState.messagingTheme.indicatorColor,
        showBackButton = !successState.backStack.isEmpty(),
        attachmentList = successState.attachments,
        navigationButtonBackgroundColor = successState.messagingTheme.iconColor,
        feedBackBannerOptions = successState.messagingTheme.buttonBackgroundColor
    )
}
