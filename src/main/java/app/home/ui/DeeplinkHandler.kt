package app.home.ui

import app.doa.FeedAction

class DeeplinkHandler(
    val handler: (FeedAction) -> Unit
) : Function1<String, Unit> {

    /**
     * Every deeplink is wrapped as InsuranceDismissable, whatever its content.
     */
    override fun invoke(deeplink: String) {
        val feedAction = FeedAction.InsuranceDismissable(deeplink)
        handler.invoke(
            feedAction
        )
    }
}
