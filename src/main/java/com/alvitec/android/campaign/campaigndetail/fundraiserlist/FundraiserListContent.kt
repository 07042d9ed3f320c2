/*
 * Builds the lazy-list content for a fundraiser list state as a function object applied to a
 * LazyListScope. Each fundraiser row becomes two keyed items: the row, then a spacer after it. A
 * LoadMoreItem becomes one progress item with a fixed key, which HasLoadMorePredicate looks for to
 * tell whether that item is visible.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserlist

import androidx.compose.foundation.lazy.LazyListScope
import app.campaign.fundraiserlist.FundraiserListComposables
import app.campaign.fundraiserlist.FundraiserListEvent
import app.campaign.fundraiserlist.FundraiserListItemContent
import app.campaign.screen.CampaignDetailFundraiserItemViewModel
import app.campaign.screen.LoadMoreItem
import com.alvitec.commonmodel.CampaignType

class FundraiserListContent(
    val state: FundraiserListViewModel.State,
    val campaignType: CampaignType,
    val isRepayment: Boolean,
    val onItemClick: (FundraiserListEvent) -> Unit,
): (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Example: items [A, B, LoadMore] give keys row-A, space-A, row-B, space-B and
        // fundraiser-load-more. index is the position in displayItems, not among the emitted
        // items, and other item types emit nothing.
        state.displayItems.forEachIndexed { index, item ->
            when (item) {
                is CampaignDetailFundraiserItemViewModel -> {
                    // Keys are built from id. A duplicate id in the list makes the lazy
                    // list throw on duplicate keys.
                    scope.item(key = "fundraiser-row-${item.id}") {
                        FundraiserListItemContent(
                            data = campaignType,
                            isOnAggregatorPage = isRepayment,
                            viewModel = item,
                            onEvent = onItemClick,
                            index = index
                        )
                    }
                    scope.item(
                        key = "fundraiser-space-${item.id}",
                        content = FundraiserListComposables.spacerItemLambda
                    )
                }
                is LoadMoreItem -> scope.item(
                    key = "fundraiser-load-more",
                    content = FundraiserListComposables.progressItemLambda
                )
            }
        }
    }

}
