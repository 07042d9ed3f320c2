package com.alvitec.android.campaign.campaigndetail.fundraiserlist

import androidx.compose.foundation.lazy.LazyListScope
import app.campaign.fundraiserlist.FundraiserListComposables
import app.campaign.fundraiserlist.FundraiserListEvent
import app.campaign.fundraiserlist.FundraiserListItemContent
import app.campaign.screen.CampaignDetailFundraiserItemViewModel
import app.campaign.screen.LoadMoreItem
import com.alvitec.commonmodel.CampaignType

/**
 * Emits the lazy-list items for the current state. It is used as a LazyListScope content lambda.
 */
class FundraiserListContent(
    val state: FundraiserListViewModel.FundraiserListState,
    val campaignType: CampaignType,
    val isRepayment: Boolean,
    val onItemClick: (FundraiserListEvent) -> Unit,
): (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The index counts every state item, including the load-more entry, and is passed on as
        // the row position.
        state.items.forEachIndexed { index, item ->
            when (item) {
                is CampaignDetailFundraiserItemViewModel -> {
                    // Keys are built from campaignId. A duplicate id in the list makes the lazy
                    // list throw on duplicate keys.
                    scope.item(key = "fundraiser-row-${item.campaignId}") {
                        FundraiserListItemContent(
                            campaignType = campaignType,
                            isRepayment = isRepayment,
                            item = item,
                            onItemClick = onItemClick,
                            position = index
                        )
                    }
                    scope.item(
                        key = "fundraiser-space-${item.campaignId}",
                        content = FundraiserListComposables.spacerItemLambda
                    )
                }
                // HasLoadMorePredicate matches this exact key, so both must change together.
                LoadMoreItem -> scope.item(
                    key = "fundraiser-load-more",
                    content = FundraiserListComposables.progressItemLambda
                )
            }
        }
    }

}
