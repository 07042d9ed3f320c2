/*
 * Maps each ButtonState to a content color and a background color from the Material theme and
 * ColorTokens. The disabled background is the opaque blend from disabledContentColor, so whatever
 * lies behind a disabled button does not show through it.
 */
package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import ui.theme2.Card
import ui.theme2.ColorTokens

/**
 * Blends onSurface at 38% alpha over surface, so the result is opaque rather than translucent.
 */
@Composable
fun disabledContentColor(): Color {
    return MaterialTheme.colors.onSurface.copy(alpha = 0.38f)
        .compositeOver(MaterialTheme.colors.surface)
}

/**
 * Enabled and disabled buttons share the surface color. Only LOADING takes its color from
 * Card.contentColor, passed the current theme colors.
 */
@Composable
fun contentColor(state: ButtonState): Color = when (state) {
    ButtonState.ENABLE -> MaterialTheme.colors.surface
    ButtonState.LOADING -> Card.contentColor(MaterialTheme.colors)
    ButtonState.DISABLED -> MaterialTheme.colors.surface
}

/**
 * Enabled and loading buttons get the same background here, so only DISABLED looks different.
 */
@Composable
fun backgroundColor(state: ButtonState): Color = when (state) {
    ButtonState.ENABLE -> ColorTokens.ButtonContent
    ButtonState.LOADING -> ColorTokens.ButtonContent
    ButtonState.DISABLED -> disabledContentColor()
}
