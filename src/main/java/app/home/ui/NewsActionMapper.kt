/*
 * Wraps each ClickEvent in FeedAction.OnProductHorizontalClick and forwards it to onAction.
 */
package app.home.ui

import app.doa.FeedAction
import app.home.ClickEvent

internal class NewsActionMapper(
    private val onAction: (FeedAction) -> Unit
) : (ClickEvent) -> Unit {
    override fun invoke(action: ClickEvent) {
        onAction(
            FeedAction.OnProductHorizontalClick(
                clickEvent = action
            )
        )
    }
}
