/*
 * Draws a campaign feed item as an ImpactCard whose clicks go through ImpactCardClick to onClick.
 */
package app.home.ui

import app.doa.CampaignItemViewModel
import app.doa.FeedAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
private fun LazyItemScope.CardItemContent2(
    item: CampaignItemViewModel,
    onClick: (FeedAction) -> Unit
) {
    // Precondition: displayState must be Content, because any other state makes this cast throw.
    val state = (item.displayState as CampaignItemViewModel.DisplayState.Content).data
    ImpactCard(
        state = state,
        onClickFeedback = ImpactCardClick(onClick, state)
    )
}
