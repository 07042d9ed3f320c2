/*
 * Supplies one composable cell renderer for lazy grids. GoodNewsGridBuilder passes it as the item
 * content for its fixed set of placeholder cells, so every cell it adds looks the same.
 */
package campaign.goodnews.di

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ShadowGradientModifiers

object GoodNewsContent {
    /**
     * The index is ignored, so every cell draws the same 90.dp shadow-gradient box with 6 percent
     * rounded corners as a placeholder.
     */
    val itemContent: @Composable LazyGridItemScope.(Int) -> Unit = { _ ->
        Box {
            // The Box is there so that BoxScope's Modifier.align can centre the Spacer. The Spacer
            // draws nothing of its own, so the whole visual comes from the modifier chain that
            // shapeModifier returns.
            Spacer(
                ShadowGradientModifiers.shapeModifier(
                    modifier = Modifier.align(Alignment.Center).fillMaxWidth(1.0f).height(90.dp),
                    shape = RoundedCornerShape(6),
                    true
                )
            )
        }
    }
}
