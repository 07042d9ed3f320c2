package app.home.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import ui.theme2.ColorTokens

/**
 * The home page's header background: the primary colour fading down into transparency. The caller
 * gives its size and fades it out as the list scrolls.
 */
@Composable
fun HomeHeaderBackground(modifier: Modifier = Modifier) {
    Box(modifier.background(Brush.verticalGradient(listOf(ColorTokens.Primary, Color.Transparent))))
}
