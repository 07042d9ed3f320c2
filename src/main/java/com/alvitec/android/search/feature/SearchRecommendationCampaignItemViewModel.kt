/*
 * Models the campaign section of the search recommendation list as a title paired with one of
 * three display states.
 */
package com.alvitec.android.search.feature

import app.campaign.card.CampaignDisplay
import search.ui.RecommendationListItem

data class SearchRecommendationCampaignItemViewModel(
    val title: String,
    val displayState: CampaignDisplayState
) : RecommendationListItem {

    sealed class CampaignDisplayState {
        data object Loading : CampaignDisplayState()

        data object Empty : CampaignDisplayState()

        /**
         * Only this state carries campaign cards to show.
         */
        data class Content(
            val campaigns: List<CampaignDisplay>
        ) : CampaignDisplayState()
    }
}
