/*
 * Builds the article rendering by rebuilding the current one with the success-state update. It
 * also attaches the menu, URL-override and attachment-click callbacks.
 */
package braleza

import braleza.rendering.BraleZaRendering

internal class SuccessRendering(
    private val callbacks: AccountViewModel,
    private val successState: BraleZaState.SuccessGuideArticle,
): (BraleZaRendering) -> BraleZaRendering {
    override fun invoke(rendering: BraleZaRendering): BraleZaRendering {
        return rendering.toBuilder().apply {
            updateState(SuccessStateUpdate(callbacks, successState))
            onMenuItemClicked = callbacks.onMenuItemClicked
            shouldOverrideUrl = callbacks.shouldOverrideUrl
            // Attachment taps go to the view model's link handler.
            onAttachmentItemClicked = callbacks.onLinkClicked
        }.build()
    }
}
