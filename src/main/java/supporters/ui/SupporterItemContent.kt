/*
 * Provides one grid item that draws a 60 dp circle through ShadowGradientModifiers.shapeModifier.
 * It ignores the item index, so every cell looks the same.
 */
package supporters.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.compose.ShadowGradientModifiers

object SupporterItemContent {
    val itemContent: @Composable LazyGridItemScope.(Int) -> Unit = {
        Box(contentAlignment = Alignment.TopStart) {
            val shape = CircleShape
            // The Spacer has no content, so all it shows comes from the modifier chain. Its
            // align(Center) overrides the Box's TopStart, and the same circle shape is used for
            // the clip and the shape argument.
            Spacer(
                modifier = ShadowGradientModifiers.shapeModifier(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(60.dp)
                        .clip(shape),
                    shape = shape,
                    true
                )
            )
        }
    }
}
