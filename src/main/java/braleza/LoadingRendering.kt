/*
 * Builds the loading-screen rendering by rebuilding the current one with the loading-state update.
 * It also sets the view model's menu and URL-override callbacks.
 */
package braleza

import braleza.rendering.BraleZaRendering

internal class LoadingRendering(
    private val callbacks: AccountViewModel,
    private val loadingState: BraleZaState.Loading,
): (BraleZaRendering) -> BraleZaRendering {
    override fun invoke(currentRendering: BraleZaRendering): BraleZaRendering {
        return currentRendering.toBuilder().apply {
            updateState(LoadingStateUpdate(loadingState))
            onMenuItemClicked = callbacks.onMenuItemClicked
            shouldOverrideUrl = callbacks.shouldOverrideUrl
        }.build()
    }
}
