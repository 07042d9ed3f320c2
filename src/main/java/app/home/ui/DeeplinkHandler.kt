package app.home.ui

import app.doa.FeedAction

class DeeplinkHandler(
    val handler: (FeedAction) -> Unit
) : Function1<String, Unit> {

    /**
     * Every deeplink is wrapped as OnDismissableImageClick, whatever its content.
     */
    override fun invoke(deeplink: String) {
        val feedAction = FeedAction.OnDismissableImageClick(deeplink)
        handler.invoke(
            feedAction
        )
    }
}
