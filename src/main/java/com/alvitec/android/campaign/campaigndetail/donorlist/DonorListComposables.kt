/*
 * Draws the donor list content and its toolbar title. DonorListContainer wraps DonorListScreen in
 * a Card. DonorListBody turns displayItems into LazyColumn entries: each donor gets a row plus a
 * small indicator, and the load-more marker a default indicator. It watches the visible items and
 * sends LoadMore through onAction once the marker scrolls into view. DonorCountTitle picks the
 * toolbar title from the campaign type and wires its back arrow to onBack.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.DonorRow
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.api.model.CampaignDonorParam
import com.alvitec.commonmodel.WakafType
import app.campaign.screen.CampaignDetailDonorItemViewModel
import app.campaign.screen.LoadMoreItem
import app.ui.compose.Toolbar
import app.ui.compose.ColorPalette
import ui.theme2.Card
import ui.theme2.DonationSpacing

@Composable
fun DonorListContainer(
    state: CampaignDonorListViewModel.State,
    onAction: (CampaignDonorListViewModel.ViewIntent) -> Unit
) {
    Card {
        DonorListScreen(state.campaignDonorParam, onAction, state)
    }
}

@Composable
fun DonorListBody(
    state: CampaignDonorListViewModel.State,
    onAction: (CampaignDonorListViewModel.ViewIntent) -> Unit
) {

    val donorParam = state.campaignDonorParam

    val listState = rememberLazyListState()

    // True while the load-more placeholder is among the visible items
    val hasLoadMore by remember(state.displayItems) {
        // Keyed on displayItems, so a new list rebuilds the derived state; readers are told only
        // when the true or false result flips, not on every scroll frame.
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.any { item ->
                item.key == "load_more"
            }
        }
    }

    LazyColumn(
        modifier = Modifier.padding(horizontal = DonationSpacing.contentPadding),
        state = listState
    ) {
        // Items of any other type fall through the when and add no entry.
        state.displayItems.forEachIndexed { index, listItem ->
            when (listItem) {
                is CampaignDetailDonorItemViewModel -> {
                    // Appending the index keeps keys unique when a donor appears more than once.
                    // For example, id 7 at index 3 gives "donor_item_7_3".
                    item(key = "donor_item_${listItem.id}_$index") {
                        DonorRow(listItem, donorParam)
                    }

                    // A second entry per donor; its own key prefix keeps it apart from the row's
                    // key.
                    item(key = "donor_space_${listItem.id}_$index") {
                        SmallIndicatorComponent()
                    }
                }
                is LoadMoreItem -> {
                    // hasLoadMore searches the visible items for this exact key; changing either
                    // string alone means LoadMore is never sent.
                    item(key = "load_more") {
                        DefaultIndicatorComponent()
                    }
                }
            }
        }
    }

    // Runs only when hasLoadMore changes value, so one LoadMore goes out each time the marker
    // comes into view; while it stays visible, even across new displayItems, nothing more is sent.
    LaunchedEffect(hasLoadMore) {
        if (hasLoadMore) onAction(CampaignDonorListViewModel.ViewIntent.LoadMore)
    }
}

@Composable
fun DonorCountTitle(param: CampaignDonorParam, onBack: () -> Unit) {
    // Repayment is checked first and wins over any wakaf type; pool-of-fund and fundraiser wakaf
    // share one string, insurance has its own, and all else uses the generic donor count, each
    // formatted with totalDonor.
    val text = if (param.isRepaymentCampaign) {
        stringResource(R.string.campaign_detail_repayment_count, param.totalDonor)
    } else {
        if (param.wakaf.type == WakafType.POOL_OF_FUND) {
            stringResource(R.string.wakaf_zenlavio_contribute_title_with_count, param.totalDonor)
        } else if (param.wakaf.type == WakafType.FUNDRAISER) {
            stringResource(R.string.wakaf_zenlavio_contribute_title_with_count, param.totalDonor)
        } else if (param.isInsurance()) {
            stringResource(R.string.insurance_campaign_contribute_title_with_count, param.totalDonor)
        } else {
            stringResource(R.string.campaign_detail_donor_count, param.totalDonor)
        }
    }
    Toolbar(
        title = text,
        showLeftIcon = true,
        onLeftClick = onBack,
        palette = ColorPalette.Wahdeh,
    )
}
