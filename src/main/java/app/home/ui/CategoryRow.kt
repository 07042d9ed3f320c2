/*
 * Renders a favorite-categories feed item as an ImpactSection built from its title, subtitle, id,
 * categories, campaign state and selected index, and sends every UI event straight to onClick.
 */
package app.home.ui

import app.doa.CategoryFavoriteItemViewModel
import app.doa.FeedAction
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
fun LazyItemScope.CategoryFavoriteItemContent(
    favorite: CategoryFavoriteItemViewModel,
    onClick: (FeedAction) -> Unit
) {
    // Only the Content display state is accepted, because other states make this cast throw.
    val state = favorite.displayState as CategoryFavoriteItemViewModel.FavoriteDisplayState.Content
    ImpactSection(
        sectionTitle = favorite.title,
        sectionSubtitle = favorite.subtitle,
        sectionId = favorite.id,
        categories = state.categories,
        campaignsState = state.campaignsState,
        selectedIndex = state.selectedCategoryIndex,
        onUIEvent = onClick
    )
}
