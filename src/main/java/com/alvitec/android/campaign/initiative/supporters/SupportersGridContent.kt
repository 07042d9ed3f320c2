package com.alvitec.android.campaign.initiative.supporters

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.campaign.adapter.ReportAbuseTagSemanticsLambda
import app.campaign.keys.ItemKey
import supporters.ui.SupporterListContent

class SupportersGridContent(
    private val state: SupportersViewModel.State
) : Function1<LazyGridScope, Unit> {
    // One grid cell per supporter item
    override fun invoke(grid: LazyGridScope) {
        // Count, key, contentType and itemContent all read the same displayItems list, so keys,
        // content types and cells stay aligned by index.
        grid.items(
            count = state.displayItems.size,
            key = ItemKey(state.displayItems),
            contentType = ReportAbuseTagSemanticsLambda(state.displayItems),
            itemContent = SupporterListContent(state.displayItems)
        )
    }
}
