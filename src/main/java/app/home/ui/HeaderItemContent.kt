package app.home.ui

import androidx.compose.runtime.Composable
import app.doa.CategoryCampaignItemViewModel
import app.doa.FeedAction
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Item content that shows the category grid of a category campaign item.
 */
internal fun headerItemContent(
    item: CategoryCampaignItemViewModel,
    onClick: (FeedAction) -> Unit
): @Composable (LazyItemScope.() -> Unit) = {
    val title = item.title
    val stateAsContent = (item.displayState as CategoryCampaignItemViewModel.CategoryDisplayState.Content)
    val subtitle = item.subtitle
    val categories = stateAsContent.categories

    CategoryGrid(
        sectionTitle = title,
        sectionSubtitle = subtitle,
        categories = categories,
        onUIEvent = onClick
    )
}
