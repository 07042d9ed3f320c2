package app.ui.theme

import S.o0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import ui.theme2.Card
import ui.theme2.ColorTokens

/**
 * Blends f() at 38% alpha over k(), so the result is opaque rather than translucent.
 */
@Composable
fun disabledContentColor(): Color {
    return o0_2.a_6.current.f().copy(alpha = 0.38f)
        .compositeOver(o0_2.a_6.current.k())
}

@Composable
fun contentColor(state: ButtonState): Color = when (state) {
    ButtonState.ENABLE -> o0_2.a_6.current.k()
    ButtonState.LOADING -> Card.contentColor(o0_2.a_6.current)
    ButtonState.DISABLED -> o0_2.a_6.current.k()
}

/**
 * Enabled and loading share one background; only disabled differs.
 */
@Composable
fun backgroundColor(state: ButtonState): Color = when (state) {
    ButtonState.ENABLE -> ColorTokens.ButtonContent
    ButtonState.LOADING -> ColorTokens.ButtonContent
    ButtonState.DISABLED -> disabledContentColor()
}
