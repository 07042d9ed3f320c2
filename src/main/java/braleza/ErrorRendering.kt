/*
 * Builds the error-screen rendering from the current one. It puts the rendering into a builder,
 * passes in the failed-state update, attaches the view model's callbacks, then builds the result.
 */
package braleza

import braleza.rendering.BraleZaRendering

internal class ErrorRendering(
    private val callbacks: AccountViewModel,
    private val state: BraleZaState.Error,
): (BraleZaRendering) -> BraleZaRendering {
    override fun invoke(rendering: BraleZaRendering): BraleZaRendering {
        return rendering.toBuilder().apply {
            updateState(FailedStateUpdate(state))
            onMenuItemClicked = callbacks.onMenuItemClicked
            shouldOverrideUrl = callbacks.shouldOverrideUrl
            onRetryButtonClicked = callbacks.onBackClicked
        }.build()
    }
}
