/*
 * Lays out menus in a lazily composed horizontal row and wraps each in a MenuClickListener that
 * turns its tap into a feed action.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import app.doa.FeedAction
import app.home.MenuItem2
import ui.theme2.DonationSpacing

/** A horizontal row of product menus; a tap sends OnProductHorizontalClick with its menu. */
@Composable
fun ProductHorizontalItem(items: List<MenuItem2>, onAction: (FeedAction) -> Unit) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = DonationSpacing.medium),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.small),
    ) {
        // Items are keyed by title, so two menus with the same title in one list give duplicate
        // keys, which LazyRow rejects with an exception.
        items(items, key = { it.title }) { menu ->
            ProductMenuItem(menu, MenuClickListener(menu) { onAction(FeedAction.OnProductHorizontalClick(it)) })
        }
    }
}
