/*
 * Draws one header row: a fixed-size decorative image, a gap, then the caller's content, all
 * vertically centered. The sizes arrive as plain Ints and are converted to dp where they are used.
 */
package component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A header row: the icon [leadingIconResId] ([trailingIconHeaderSize] dp square, tinted by
 * [iconColorFilter]), [iconSpacing] dp of space, then [contentTextExpand].
 */
@Composable
fun ExpandableSection(
    modifier: Modifier = Modifier,
    @DrawableRes leadingIconResId: Int,
    iconSpacing: Int,
    trailingIconHeaderSize: Int,
    iconColorFilter: ColorFilter? = null,
    contentTextExpand: @Composable () -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is null, so accessibility services skip the icon and only the content
        // is announced.
        Image(
            painter = painterResource(leadingIconResId),
            contentDescription = null,
            modifier = Modifier.size(trailingIconHeaderSize.dp),
            colorFilter = iconColorFilter,
        )
        // A spacing of 0 places the content directly against the icon.
        Spacer(modifier = Modifier.width(iconSpacing.dp))
        // The content is placed after the spacer, and its width is not limited by this row.
        contentTextExpand()
    }
}
