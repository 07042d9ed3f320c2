package app.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ui.theme2.TypographyTokens

/** The text styles of the material3 screens, from [TypographyTokens]. */
object TypeScale {
    val titleLarge: TextStyle get() = TypographyTokens.titleLarge
}

/** The colour of a label beside its value. */
val ColorScheme.labelTextColor: Color get() = onSurfaceVariant

/** The colour of a value beside its label. */
val ColorScheme.contentTextColor: Color get() = onSurface
