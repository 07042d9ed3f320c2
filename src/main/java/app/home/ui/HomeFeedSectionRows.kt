package app.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.doa.CampaignSortFilterItemViewModel
import app.doa.FeedAction
import app.doa.NewsItemViewModel
import app.doa.ScreenState
import app.doa.WideImageItemViewModel
import com.alvitec.android.home.R
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.actionTextColor

// The home feed rows of the sort-filter campaign, wide image, news and wallet
// sections (HomePage's addSectionItems), drawn through the section composables.

/** The retry of a sort-filter section that failed to load. */
@Composable
fun ActionButtonItem(onClick: () -> Unit) {
    showErrorState(title = stringResource(id = R.string.campaign_section_error_title), onClick = onClick)
}

/** The gap between the pinned sort-filter header and the first campaign. */
@Composable
fun CampaignSortFilterHeader() {
    Spacer(Modifier.fillMaxWidth().height(DonationSpacing.headerSpacing))
}

@Composable
fun CampaignSortFilterEmpty() {
    Column {
        Spacer(Modifier.fillMaxWidth().height(DonationSpacing.sectionSpacing))
        EmptyState()
    }
}

@Composable
fun CampaignSortFilterLoading() {
    Column {
        Spacer(Modifier.fillMaxWidth().height(DonationSpacing.sectionSpacing))
        LoadingCards()
    }
}

/**
 * Shown under the campaigns while the section has more to load: the row asks for the next page
 * once it is composed, that is, once the list scrolls it into view.
 */
@Composable
fun CampaignLoadMoreItem(item: CampaignSortFilterItemViewModel, onLoadMore: () -> Unit) {
    AnimatedVisibility(visible = item.loadMoreState == CampaignSortFilterItemViewModel.LoadMoreState.Show) {
        LaunchedEffect(Unit) { onLoadMore() }
        // The label followed by a 24dp spinner, centred, with sectionSpacing around the row.
        Row(
            Modifier.fillMaxWidth().padding(vertical = DonationSpacing.sectionSpacing),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.campaign_section_load_more),
                color = MaterialTheme.colors.actionTextColor,
                style = TypographyStyles.titleMedium
            )
            CircularProgressIndicator(
                modifier = Modifier.padding(start = DonationSpacing.sectionSpacing).size(24.dp),
                color = ColorTokens.loadingIndicator
            )
        }
    }
}

/** Up to five images of the section in an auto-scrolling pager; the index is the row's place. */
@Composable
fun ImageVerticalItem(index: Int, item: WideImageItemViewModel, onUIEvent: (FeedAction) -> Unit) {
    ImpactSection(item, onUIEvent)
}

/** Today's news: the first of the section's news, as one card. */
@Composable
fun NewsItemContent(item: NewsItemViewModel, onUIEvent: (FeedAction) -> Unit) {
    val news = item.news.firstOrNull() ?: return
    val onClick = remember(onUIEvent, news) { EventModelLambda(onUIEvent, news) }
    NewsSectionCard(item.title, item.subtitle, news, onClick)
}

/** Retry is addressed by the item's position in the feed. */
@Composable
fun WalletItemError(displayState: ScreenState.WalletDisplayState, onUIEvent: (FeedAction) -> Unit, index: Int) {
    WalletErrorContent { onUIEvent(FeedAction.OnRetrySection(index)) }
}

@Composable
fun WalletItemLoading() {
    TopUpShimmerSmall()
}
