/*
 * Fills a lazy grid with one cell per display item, keyed through ImpactItemKey. The spacing it
 * receives is the float ImpactLayoutMeasure passes, which is the dp value of the first measured
 * impact item's height.
 */
package com.alvitec.android.campaign.initiative.impact

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.impact.ui.ImpactItemKey
import app.impact.ui.ImpactItemsContent

internal class ImpactGridBuilder(
    private val state: InitiativeImpactViewModel.State,
    private val spacing: Float,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val items = state.displayItems
        scope.items(
            count = items.size,
            key = { ImpactItemKey()(it, items[it]) },
            itemContent = ImpactItemsContent(spacing, items),
        )
    }
}
