/*
 * Adds one lazy-list row per displayed item, keyed by DisbursementKeyLambda, and draws each
 * CampaignDisbursementUpdateItemViewModel as a DisbursementItem wired to onEvent.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import app.ui.actions.DisbursementKeyLambda
import app.ui.actions.DisbursementListAction
import app.campaign.screen.CampaignDisbursementUpdateItemViewModel

fun LazyListScope.DisbursementLazyListBuilder(
    state: CampaignDisbursementListViewModel.State,
    onEvent: (DisbursementListAction) -> Unit
) {
    // Items of any other type still get a keyed slot but draw nothing, since the when has no other
    // branch.
    val items = state.displayItems
    // Keys come from DisbursementKeyLambda, whose load-more key is the one HasLoadMoreChecker
    // looks for.
    itemsIndexed(
        items,
        key = DisbursementKeyLambda,
    ) { _, item ->
        when (item) {
            is CampaignDisbursementUpdateItemViewModel ->
                DisbursementItem(item, onEvent)
        }
    }
}
