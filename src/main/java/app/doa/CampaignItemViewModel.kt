/*
 * Describes one campaign section as a DisplayItem whose displayState selects loading, error, or
 * loaded content.
 */
package app.doa

import app.campaign.card.CampaignDisplay

/**
 * ViewModel for campaign items.
 */
data class CampaignItemViewModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val displayState: DisplayState,
) : DisplayItem {
    sealed class DisplayState {
        data object Loading : DisplayState()
        data object Error : DisplayState()
        /**
         * Only the loaded state carries campaign cards and a load-more URL.
         */
        data class Content(
            val campaigns: List<CampaignDisplay>,
            val loadMoreUrl: String,
        ) : DisplayState()
    }
}
