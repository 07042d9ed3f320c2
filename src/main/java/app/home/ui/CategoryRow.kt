package app.home.ui

import app.doa.CategoryFavoriteItemViewModel
import app.doa.FeedAction
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
fun LazyItemScope.CategoryRow(
    favorite: CategoryFavoriteItemViewModel,
    onClick: (FeedAction) -> Unit
) {
    // Any displayState other than Content throws ClassCastException, so this row may only be shown
    // for Content.
    val state = favorite.displayState as CategoryFavoriteItemViewModel.FavoriteDisplayState.Content
    CategoryFavoriteSection(
        title = favorite.title,
        subtitle = favorite.subtitle,
        bottom = favorite.bottom,
        categories = state.categories,
        campaignsState = state.campaignsState,
        selectedCategoryIndex = state.selectedCategoryIndex,
        onClick = onClick
    )
}
