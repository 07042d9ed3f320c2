/*
 * Each row forwards its item unchanged to a section composable; only the vertical product row
 * adapts onUIEvent first.
 */
package app.home.ui

import androidx.compose.runtime.Composable
import app.doa.FeedAction
import app.doa.IslamicCornerSectionItemViewModel
import app.doa.ProductHorizontalItemViewModel
import app.doa.ProductVerticalItemViewModel

// The home feed rows that render one section view model through its section composable.

@Composable
fun IslamicCornerSectionItemContent(item: IslamicCornerSectionItemViewModel, onUIEvent: (FeedAction) -> Unit) {
    Content(item, onUIEvent)
}

@Composable
fun ProductHorizontalItemContent(item: ProductHorizontalItemViewModel, onUIEvent: (FeedAction) -> Unit) {
    ModelCard(item, onUIEvent)
}

@Composable
fun ProductVerticalItemContent(item: ProductVerticalItemViewModel, onUIEvent: (FeedAction) -> Unit) {
    // renderSection gets a menu callback, not onUIEvent, so every vertical-row tap arrives as
    // OnProductVerticalClick carrying the tapped menu.
    renderSection(item) { menu -> onUIEvent(FeedAction.OnProductVerticalClick(menu)) }
}
