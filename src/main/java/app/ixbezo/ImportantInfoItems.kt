/*
 * Renders one lazy-list entry as an image loaded asynchronously from the string at a given index.
 * Each image is 20 dp tall on a rounded, tinted background. The list is fixed at construction, and
 * each call reads a single item.
 */
package app.ixbezo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.collections.immutable.ImmutableList
import ui.theme2.ColorTokens

internal class ImportantInfoItems(
    private val items: ImmutableList<String>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within the list's bounds, or the lookup throws.
        val item = items[index]
        // No width is set and the scale mode is FillHeight, so the image fills the 20 dp height
        // and its width follows the image's aspect ratio.
        AsyncImage(
            model = item,
            contentDescription = null,
            modifier = Modifier
                .height(20.dp)
                .background(ColorTokens.imageBackground, RoundedCornerShape(3.dp))
                .testTag("important_info"),
            contentScale = ContentScale.FillHeight,
        )
    }
}
