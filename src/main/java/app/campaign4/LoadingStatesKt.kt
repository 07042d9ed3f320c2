/*
 * Loading-state composables: a single spinner in a padded full-width box, and a placeholder list
 * whose rows come from LazyListItems.
 */
package app.campaign4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing

@Composable
fun showLoading() {
    // The vertical loadingPadding sets the box height around the spinner, and BottomCenter pins
    // the spinner to the bottom of that padded area.
    Box(Modifier.fillMaxWidth(1f).padding(vertical = DonationSpacing.loadingPadding)) {
        CircularProgressIndicator(Modifier.align(Alignment.BottomCenter), color = ColorTokens.indicatorColor)
    }
}

/**
 * The loading list: itemCount placeholder rows (LazyListItems) in a full-width LazyColumn padded by
 * defaultPadding; itemCount defaults to 2.
 */
@Composable
fun ButtonPreview(itemCount: Int = 2) {
    // Keyed on itemCount, so the same content lambda is reused across recompositions and a new one
    // is built only when the count changes.
    val content = remember(itemCount) { LazyListItems(itemCount) }
    LazyColumn(Modifier.fillMaxWidth(1f).padding(DonationSpacing.defaultPadding), content = content)
}
