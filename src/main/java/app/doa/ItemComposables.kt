/*
 * Supplies a LazyListScope extension that adds one item made of placeholder composables to a lazy
 * list.
 */
package app.doa

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.home.ui.LoadingHeader
import app.home.ui.MenuPlaceholder
import app.home.ui.SectionDivider
import app.home.ui.TopUpShimmerLarge

// Adds a full-width item stacking the placeholder sections.
fun LazyListScope.loadingPlaceholderItem() {
    // item is called without a key, so this entry's identity comes from its position in the list.
    item {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The call order sets the vertical order: divider, top-up shimmer, menu placeholder,
            // then loading header.
            SectionDivider()
            TopUpShimmerLarge()
            MenuPlaceholder()
            LoadingHeader()
        }
    }
}
