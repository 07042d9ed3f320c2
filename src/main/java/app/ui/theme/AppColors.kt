package app.ui.theme

import androidx.compose.ui.graphics.Color
import ui.theme2.ColorTokens

/** Colours of button labels, from [ColorTokens]. */
object AppColors {
    val onPrimary: Color get() = ColorTokens.OnFilled
    val buttonLabel: Color get() = ColorTokens.buttonLabel
}
