/*
 * Gives AppTypography's style names through getters over TypographyStyles, so each read returns
 * the current token. Several names share one token: body, bodyMedium and textBodyMedium all give
 * bodyMedium, and title and textTitleMedium both give titleMedium.
 */
package theme

import androidx.compose.ui.text.TextStyle
import ui.theme2.TypographyStyles

/** The text styles of [TypographyStyles] under the names some screens use. */
object AppTypography {
    val body: TextStyle get() = TypographyStyles.bodyMedium
    val bodyMedium: TextStyle get() = TypographyStyles.bodyMedium
    val textBodyMedium: TextStyle get() = TypographyStyles.bodyMedium
    val heading: TextStyle get() = TypographyStyles.titleLarge
    val title: TextStyle get() = TypographyStyles.titleMedium
    val textTitleMedium: TextStyle get() = TypographyStyles.titleMedium
    val label: TextStyle get() = TypographyStyles.labelMedium
    val textCaptionMedium: TextStyle get() = TypographyStyles.caption
    val textNumber: TextStyle get() = TypographyStyles.titleSmall
}
