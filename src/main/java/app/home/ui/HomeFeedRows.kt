package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.doa.CampaignItemViewModel
import app.doa.CategoryCampaignItemViewModel
import app.doa.CategoryFavoriteItemViewModel
import app.doa.FeedAction

// The home feed rows of the campaign and category sections (Content, Error and Loading of each
// section view model), drawn through the section composables.

/** Only for an item in Content: any other display state throws ClassCastException. */
@Composable
fun CampaignItemContent(item: CampaignItemViewModel, onUIEvent: (FeedAction) -> Unit) {
    val content = item.displayState as CampaignItemViewModel.DisplayState.Content
    CampaignSectionContent(item.title, item.subtitle, content.campaigns, content.loadMoreUrl, onUIEvent)
}

@Composable
fun CampaignItemLoading() {
    LoadingHeader()
}

/** Retry is addressed by the item's position in the feed. */
@Composable
fun CategoryFavoriteItemError(item: CategoryFavoriteItemViewModel, onUIEvent: (FeedAction) -> Unit, index: Int) {
    SectionError(item.title, item.subtitle) { onUIEvent(FeedAction.OnRetrySection(index)) }
}

@Composable
fun CategoryFavoriteItemLoading(item: CategoryFavoriteItemViewModel) {
    SectionHeader(item.title, item.subtitle)
}

/** Only for an item in Content: any other display state throws ClassCastException. */
@Composable
fun LazyItemScope.CategoryCampaignItemContent(item: CategoryCampaignItemViewModel, onUIEvent: (FeedAction) -> Unit) {
    headerItemContent(item, onUIEvent)(this)
}

@Composable
fun LazyItemScope.CategoryCampaignItemError(item: CategoryCampaignItemViewModel, onUIEvent: (FeedAction) -> Unit, index: Int) {
    sectionHeaderItem(item, onUIEvent, index)(this)
}

@Composable
fun CategoryCampaignItemLoading(item: CategoryCampaignItemViewModel) {
    CategorySectionPlaceholder(item.title, item.subtitle)
}
