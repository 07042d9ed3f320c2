/*
 * Adds one lazy-list item that shows a campaign section from a view model whose display state must
 * already be Content.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.doa.CampaignItemViewModel
import app.doa.FeedAction

private fun LazyListScope.campaignsSection(
    state: CampaignItemViewModel,
    onUIEvent: (FeedAction) -> Unit
) {
    item {
        // The cast throws if the display state is anything other than Content, so callers must
        // check the state before adding this section.
        val displayState = state.displayState as CampaignItemViewModel.DisplayState.Content
        CampaignSectionContent(
            state.id,
            state.title,
            displayState.campaigns,
            displayState.loadMoreUrl,
            onUIEvent
        )
    }
}
