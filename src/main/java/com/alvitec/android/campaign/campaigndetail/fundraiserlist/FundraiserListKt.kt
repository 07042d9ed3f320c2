/*
 * Renders a campaign's fundraiser list with Jetpack Compose. FundraiserList observes the view
 * model's state LiveData, wraps it in the app theme and a full-size surface, and hands it to
 * FundraiserListScreen, which picks what to show. FundraiserLazyList draws the items in a
 * LazyColumn. Once the last item is visible it sends OnLoadMore through the same onItemClick
 * callback, so whoever owns that callback drives paging. FundraiserItem draws one row and switches
 * colours and fields when the campaign type is WAKAF.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.fundraiserlist.FundraiserListViewModel.State as FundraiserListState
import app.campaign.fundraiserlist.OnLoadMore
import com.alvitec.commonmodel.CampaignType
import app.ui.compose.annotatedStringResourceFormat
import designsystem.AppColors
import designsystem.AppTheme
import designsystem.AppTypography
import ui.theme2.DonationSpacing
import app.campaign.fundraiserlist.FundraiserListEvent
import ui.image.rememberUrlPainter
import app.campaign.screen.CampaignDetailFundraiserItemViewModel

@Composable
fun FundraiserList(
    campaignType: CampaignType,
    isRepayment: Boolean,
    viewModel: FundraiserListViewModel,
    onItemClick: ((FundraiserListEvent) -> Unit)?
) {
    // Until the LiveData emits, the screen sees a default-constructed State. The Compose State
    // itself is passed down, so FundraiserListScreen reads its value inside its own composition.
    val state = viewModel.stateLiveData.observeAsState(FundraiserListState())
    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surface
        ) {
            FundraiserListScreen(
                onItemClick, campaignType, isRepayment, state
            )
        }
    }
}

@Composable
internal fun FundraiserLazyList(
    view: CampaignType,
    isRepayment: Boolean,
    state: FundraiserListState,
    onItemClick: ((FundraiserListEvent) -> Unit)?
) {
    val listState = rememberLazyListState()
    // Keyed on state.displayItems, so a new item list rebuilds the derived flag.
    val isEndListReached = remember(state.displayItems) {
        // True once the last item of the list is visible
        derivedStateOf {
            // On an empty list there is no visible item and totalItemsCount - 1 is -1, so the flag
            // stays false.
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisibleItem != null && lastVisibleItem.index == listState.layoutInfo.totalItemsCount - 1
        }
    }
    LazyColumn(
        modifier = Modifier.padding(DonationSpacing.contentPadding),
        state = listState
    ) {
        // The result of FundraiserListContent is applied to this LazyListScope to add the rows.
        // The wrapping lambda drops events when onItemClick is null.
        FundraiserListContent(state, view, isRepayment) { onItemClick?.invoke(it) }(this)
    }
    // The effect restarts only when the flag's value changes. OnLoadMore is therefore sent once
    // each time the end becomes visible, not on every recomposition. If new items arrive while the
    // end is still visible, no new event is sent.
    LaunchedEffect(isEndListReached.value) {
        if (isEndListReached.value) onItemClick?.invoke(OnLoadMore.instance)
    }
}

@Composable
internal fun FundraiserItem(view: CampaignType, isRepayment: Boolean, item: CampaignDetailFundraiserItemViewModel, onAction: () -> Unit) {
    // WAKAF rows swap the colours and roles of the two titles, and they hide the donation total
    // and count.
    val isWakaf = view == CampaignType.WAKAF
    // clickable comes after padding, so the tap area is the padded content inside the rounded
    // background.
    Row(
        Modifier
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(4))
            .padding(DonationSpacing.contentPadding)
            .clickable(onClick = onAction)
    ) {
        Image(
            painter = rememberUrlPainter(item.zenlavioAvatar),
            contentDescription = "avatar",
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
                .background(AppColors.avatarBackground)
        )
        Spacer(Modifier.size(DonationSpacing.contentPadding))
        // As the only weighted child, the column takes the width left after the avatar and spacer.
        Column(Modifier.weight(2.3f)) {
            val nameColor = if (isWakaf) MaterialTheme.colorScheme.primary else AppColors.textEmphasis
            Text(
                text = item.zenlavioName,
                color = nameColor,
                maxLines = 2,
                style = AppTypography.itemTitle
            )
            if (!isWakaf) {
                Column {
                    Spacer(Modifier.size(3.dp))
                    Text(
                        text = item.totalDonation,
                        color = AppColors.textSecondary,
                        style = AppTypography.itemSubtitle
                    )
                    // Repayment campaigns use a different count string. Both strings are formatted
                    // with item.donationCount.
                    val countText = when (isRepayment) {
                        true -> R.string.campaign_detail_fundraiser_repayment_count
                        false -> R.string.campaign_detail_fundraiser_donation_count
                    }
                    Text(
                        text = annotatedStringResourceFormat(countText, item.donationCount),
                        color = AppColors.textSecondary,
                        style = AppTypography.itemCaption
                    )
                }
            }
            Spacer(Modifier.size(3.dp))
            // For WAKAF this line shows the parent campaign's title in the emphasis colour.
            // Otherwise it shows the item's own title in the primary colour.
            Text(
                text = if (isWakaf) item.campaignParentTitle else item.title,
                color = if (isWakaf) AppColors.textEmphasis else MaterialTheme.colorScheme.primary,
                style = AppTypography.itemTitle
            )
        }
    }
}
