package com.alvitec.android.campaign.campaigndetail.disbursementlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.ui.actions.DisbursementListAction
import app.campaign.screen.CampaignDisbursementUpdateItemViewModel

fun LazyListScope.DisbursementLazyListBuilder(
    state: CampaignDisbursementListViewModel.State,
    onEvent: (DisbursementListAction) -> Unit
) {
    val items = state.displayItems
    items(
        items,
        key = { item -> item.getText() },
    ) { item ->
        when (item) {
            is CampaignDisbursementUpdateItemViewModel ->
                DisbursementItem(item, onEvent)
        }
    }
}
