package ui.theme2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.glance.GlanceModifier
import androidx.glance.layout.size

/**
 * Empty space of the given size on both axes, so that it works in a Row and in a Column; the prayer widget's Glance
 * content calls it too, and there it is Glance's own spacer (a Compose UI node has no place in a Glance tree).
 */
@Composable
fun SizedSpacer(size: SizeTokens) {
    if (currentComposer.applier.current is androidx.glance.Emittable) androidx.glance.layout.Spacer(GlanceModifier.size(size.size))
    else androidx.compose.foundation.layout.Spacer(Modifier.size(size.size))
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
