package app.ui.theme

import androidx.compose.ui.graphics.Color
import ui.theme2.ColorTokens

/** Colours of button labels, from [ColorTokens]. */
object AppColors {
    val onPrimary: Color get() = ColorTokens.OnFilled
    val buttonLabel: Color get() = ColorTokens.buttonLabel
}

/** The colour of body text. */
val androidx.compose.material.Colors.bodyText: Color get() = onSurface

/** The colour of divider lines. */
val androidx.compose.material.Colors.divider: Color get() = onSurface.copy(alpha = 0.12f)
