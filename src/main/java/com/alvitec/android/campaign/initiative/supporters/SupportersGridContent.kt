package com.alvitec.android.campaign.initiative.supporters

import androidx.compose.foundation.lazy.grid.LazyGridScope
import supporters.ui.SupporterLabelFormatter
import supporters.ui.SupporterListContent

class SupportersGridContent(
    private val state: SupportersViewModel.State
) : Function1<LazyGridScope, Unit> {
    // One grid cell per supporter item
    override fun invoke(grid: LazyGridScope) {
        // Count, key and itemContent all read the same displayItems list, so keys and cells stay
        // aligned by index.
        grid.items(
            count = state.displayItems.size,
            key = { SupporterLabelFormatter.instance(it, state.displayItems[it]) },
            itemContent = SupporterListContent(state.displayItems).content
        )
    }
}
