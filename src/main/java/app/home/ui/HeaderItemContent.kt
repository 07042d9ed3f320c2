package app.home.ui

import androidx.compose.runtime.Composable
import app.doa.CategoryCampaignItemViewModel
import app.doa.FeedAction
import app.lazy.ItemKey

/**
 * Item content that shows the category grid of a category campaign item.
 */
internal fun headerItemContent(
    item: CategoryCampaignItemViewModel,
    onClick: (FeedAction) -> Unit
): @Composable (ItemKey.() -> Unit) = {
    val title = item.title
    val stateAsContent = (item.displayState as CategoryCampaignItemViewModel.CategoryDisplayState.Content)
    val subtitle = item.subtitle
    val categories = stateAsContent.categories

    CategoryGrid(
        title = title,
        subtitle = subtitle,
        categories = categories,
        onCategoryClick = onClick
    )
}
