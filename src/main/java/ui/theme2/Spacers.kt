package ui.theme2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Empty space of the given size on both axes, so that it works in a Row and in a Column. */
@Composable
fun SizedSpacer(size: SizeTokens) {
    androidx.compose.foundation.layout.Spacer(Modifier.size(size.size))
}

@Composable
fun SizeSpacer(size: SizeTokens) = SizedSpacer(size)

@Composable
fun Space(size: SizeTokens) = SizedSpacer(size)

@Composable
fun Spacer(size: SizeTokens) = SizedSpacer(size)

/** Empty space of the given height. */
@Composable
fun VerticalSpacer(space: SizeTokens) {
    androidx.compose.foundation.layout.Spacer(Modifier.height(space.size))
}

/** Empty space of the given width. */
@Composable
fun HorizontalSpacer(space: SizeTokens) {
    androidx.compose.foundation.layout.Spacer(Modifier.width(space.size))
}
