/*
 * Lays out a product section: a header padded 16 dp at the sides and 24 dp on top, showing the
 * model's title and subtitle, above a horizontal product list whose item actions are passed to the
 * caller.
 */
@file:JvmName("HomeModelSectionKt")

package app.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.doa.FeedAction
import app.doa.ProductHorizontalItemViewModel

@Composable
fun ModelCard(model: ProductHorizontalItemViewModel, onAction: (FeedAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ){
        showSectionHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            title = model.title,
            subtitle = model.subtitle
        )
        // Remembered per onAction, so the wrapper lambda keeps its identity across recompositions
        // until the callback itself changes.
        val onItemAction = remember(onAction) { { action: FeedAction -> onAction(action) } }
        ProductHorizontalItem(
            items = model.menus,
            onAction = onItemAction
        )
    }
}
