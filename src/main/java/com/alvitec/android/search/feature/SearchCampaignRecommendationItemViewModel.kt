/*
 * Holds the campaign recommendation section state as content, loading, hidden or error. Unlike the
 * result section, it has no empty state or see-more control.
 */
package com.alvitec.android.search.feature

import search.ui.SearchSectionMarker
import app.campaign.card.CampaignDisplay

data class SearchCampaignRecommendationItemViewModel(
    val displayState: DisplayState
) : SearchSectionMarker {

    sealed class DisplayState {
        data class Content(val campaigns: List<CampaignDisplay>) : DisplayState()

        data object Loading : DisplayState()

        data object Hide : DisplayState()

        data object Error : DisplayState()
    }
}
