/*
 * Holds one campaign section of the display list that can be sorted and filtered. It pairs the
 * section's endpoint and query strings with a load state and a separate load-more state.
 */
package app.doa

import app.campaign.model2.HomeCampaign

data class CampaignSortFilterItemViewModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val endPoint: String,
    val filterQueries: String,
    val sortQueries: String,
    val displayState: CampaignDisplayState,
    val loadMoreState: LoadMoreState,
) : DisplayItem {
    /**
     * Only Content carries campaigns. Empty is its own case, and nothing here stops Content from
     * holding an empty list.
     */
    sealed class CampaignDisplayState {
        data object Loading : CampaignDisplayState()
        data object Error : CampaignDisplayState()
        data class Content(val campaigns: List<HomeCampaign>) : CampaignDisplayState()
        data object Empty : CampaignDisplayState()
    }

    /**
     * Kept apart from displayState, so any campaign state can pair with either Show or Hide.
     */
    sealed class LoadMoreState {
        data object Show : LoadMoreState()
        data object Hide : LoadMoreState()
    }
}
