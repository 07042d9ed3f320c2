/*
 * Custom measure policy that subcomposes the impact items to learn their height, then subcomposes
 * and measures a two-column grid that shares the caller's LazyGridState. The Height slot must be
 * subcomposed first, because its result feeds the grid's builder. The final layout takes the
 * grid's measured width and height.
 */
package com.alvitec.android.campaign.initiative.impact

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.campaign.ui.impactItem
import app.impact.ui.ImpactPlacementLayout
import app.campaign.screen2.ImpactState
import app.ui.component.SubcomposeSlot

internal class ImpactLayoutMeasure(
    private val state: InitiativeImpactViewModel.State,
    private val listState: LazyGridState,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult =
        scope.run {
            // Impact items are measured first so the grid can use their height
            val items = state.displayItems.filterIsInstance<ImpactState.ImpactItem>()
            val itemHeightMeasurables = subcompose(SubcomposeSlot.Height) {
                items.forEach { impactItem(it) }
            }
            val itemHeights = itemHeightMeasurables.map {
                it.measure(constraints).height.toDp()
            }
            // Only the first item's height is passed on. When displayItems holds no ImpactItem,
            // for example only NoImpact, the grid receives 0f.
            val itemHeight = itemHeights.firstOrNull() ?: 0.dp

            val contentMeasurables = subcompose(SubcomposeSlot.Content) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    state = listState,
                    content = ImpactGridBuilder(state, itemHeight.value),
                )
            }
            // The Content slot emits exactly one LazyVerticalGrid, so first() picks that grid. It
            // is measured with the incoming constraints unchanged.
            val placeable = contentMeasurables.first().measure(constraints)
            layout(placeable.width, placeable.height, placementBlock = ImpactPlacementLayout(placeable))
        }
}
