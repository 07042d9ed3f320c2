package app.ui.theme

import androidx.compose.ui.text.TextStyle
import ui.theme2.TypographyStyles

/** Text styles of buttons and headings, from [TypographyStyles]. */
object AppTypography {
    val button: TextStyle get() = TypographyStyles.titleMedium
    val heading: TextStyle get() = TypographyStyles.titleLarge
    val body: TextStyle get() = TypographyStyles.bodyMedium
}
