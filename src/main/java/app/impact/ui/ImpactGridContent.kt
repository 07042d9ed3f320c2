package app.impact.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Always emits exactly four placeholder cells, whatever data is available.
 */
fun ImpactGridContent(): Function1<LazyGridScope, Unit> = {
  it.items(
    count = 4,
    itemContent = ImpactComposables.itemComposable()
  )
}
