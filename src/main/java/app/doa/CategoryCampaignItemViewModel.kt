/*
 * Describes a category section of the display list: a title and subtitle over a state that is
 * loading, failed or holding categories.
 */
package app.doa

import app.campaign.model2.Category2

data class CategoryCampaignItemViewModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val displayState: CategoryDisplayState,
): DisplayItem {
    /**
     * Unlike the campaign section's state, this has no Empty case.
     */
    sealed class CategoryDisplayState {
        data object Loading : CategoryDisplayState()
        data object Error : CategoryDisplayState()
        data class Content(val categories: List<Category2>) : CategoryDisplayState()
    }
}
