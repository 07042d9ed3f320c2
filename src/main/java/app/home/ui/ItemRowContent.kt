/*
 * Draws a DoaCard for one item by turning the single onAction callback into six event mappers. The
 * three that take only onAction are remembered, and the three that also take source are rebuilt on
 * every recomposition.
 */
package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.doa.DoaItemViewModel
import app.doa.FeedAction
import app.doa.DoaItemViewModel.DisplayState

@Composable
internal fun ItemRowContent(
    item: DisplayState,
    onAction: (FeedAction) -> Unit,
    source: DoaItemViewModel,
) = DoaCard(
    state = item as DisplayState.ContentState,
    doaAction = remember(onAction) { DoaActionMapper(onAction) },
    productAction = remember(onAction) { ProductActionMapper(onAction) },
    menuAction = remember(onAction) { MenuActionMapper(onAction) },
    emptyProductAction = ClickEventMapper(onAction, source),
    itemAction = ItemClickMapper(onAction, source),
    lastColumnAction = ItemActionMapper(onAction, source),
)
