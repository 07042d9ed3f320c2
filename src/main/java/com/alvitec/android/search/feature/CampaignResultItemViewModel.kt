/*
 * Holds the campaign search result section as two independent parts: what the list shows (content,
 * empty, loading, error or hidden) and whether a see-more button appears. The whole value is
 * marked as a search section.
 */
package com.alvitec.android.search.feature

import search.ui.SearchSectionMarker
import app.campaign.card.CampaignDisplay

data class CampaignResultItemViewModel(
    val displayState: DisplayState,
    val seeMoreButtonState: SeeMoreButtonState
) : SearchSectionMarker {

    sealed class DisplayState {
        data class Content(val campaigns: List<CampaignDisplay>, val campaignSizeByFound: Int) :
            DisplayState()

        data object Empty : DisplayState()

        data object Loading : DisplayState()

        data object Error : DisplayState()

        data object Hide : DisplayState()
    }

    sealed class SeeMoreButtonState {
        data object Show : SeeMoreButtonState()
        data object Hide : SeeMoreButtonState()
    }
}
