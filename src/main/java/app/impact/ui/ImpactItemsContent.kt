/*
 * Builds grid item content that looks up each cell's state by index, drawing an impact card for
 * ImpactItem and ImageCardContent for NoImpact.
 */
package app.impact.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.campaign.screen2.ImpactState
import app.campaign.ui.impactItem
import app.ui.compose.ImageCardContent

/**
 * items must cover every index the grid asks for, because items[index] throws when the index is
 * out of range.
 */
fun ImpactItemsContent(
  itemWidth: Float,
  items: List<ImpactState>
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
  when (val impact = items[index]) {
    is ImpactState.ImpactItem -> impactItem(impact, itemWidth)
    ImpactState.NoImpact -> ImageCardContent()
  }
}
