/*
 * Lays out a lazy vertical grid with eight fixed-width columns and fills it through a single
 * subsListItem call.
 */
package app.evsaza.ui

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import ui.grid.subsListItem

@Composable private fun WalletGridContent() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(8)
    ) {
        // The click handler passed here is an empty lambda, so this call adds no action of its
        // own.
        subsListItem(8, null, { }, 14)
    }
}
