/*
 * Models a favorites section whose loaded state combines the category list, a nested campaign
 * state and the position of the selected category.
 */
package app.doa

import app.campaign.model2.Category2

data class CategoryFavoriteItemViewModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val displayState: FavoriteDisplayState,
): DisplayItem {
    sealed class FavoriteDisplayState {
        data object Loading : FavoriteDisplayState()
        data object Error : FavoriteDisplayState()
        /**
         * Nothing in this class ties selectedCategoryIndex to the size of categories.
         */
        data class Content(
            val categories: List<Category2>,
            val campaignsState: CampaignItemViewModel.DisplayState,
            val selectedCategoryIndex: Int,
        ) : FavoriteDisplayState()
    }
}
