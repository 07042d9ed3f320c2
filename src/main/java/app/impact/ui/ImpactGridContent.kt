package app.impact.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope

/**
 * Returns a grid builder that adds four cells, each filled by ImpactComposables' placeholder.
 */
fun ImpactGridContent(): Function1<LazyGridScope, Unit> = {
  it.items(
    count = 4,
    itemContent = ImpactComposables.itemComposable()
  )
}
