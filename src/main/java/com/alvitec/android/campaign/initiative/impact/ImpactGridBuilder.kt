package com.alvitec.android.campaign.initiative.impact

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import app.impact.ui.ImpactItemKey
import app.impact.ui.ImpactItemsContent

/**
 * Fills the grid from displayItems. Keying each cell by ImpactItemKey keeps item identity when
 * later pages are appended.
 */
internal class ImpactGridBuilder(
    private val state: InitiativeImpactViewModel.State,
    private val spacing: Float,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val items = state.displayItems
        scope.items(
            items = items,
            key = { item -> ImpactItemKey(item) },
        ) { item ->
            ImpactItemsContent(item, spacing)
        }
    }
}
