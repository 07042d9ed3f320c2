/*
 * Names text styles for screens, both in TextStyles and at top level. Each is a getter over
 * TypographyStyles, so every read gives the current token.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import ui.theme2.TypographyStyles

/** The text styles of [TypographyStyles] under the names some screens use. */
object TextStyles {
    val heading: TextStyle get() = TypographyStyles.titleLarge
    val cardTitle: TextStyle get() = TypographyStyles.titleSmall
    /**
     * amount and cardTitle share titleSmall, just as caption and footnote share caption.
     */
    val amount: TextStyle get() = TypographyStyles.titleSmall
    val value: TextStyle get() = TypographyStyles.bodyMedium
    val bodyLarge: TextStyle get() = TypographyStyles.bodyLarge
    val description: TextStyle get() = TypographyStyles.bodySmall
    val label: TextStyle get() = TypographyStyles.labelMedium
    val labelLarge: TextStyle get() = TypographyStyles.labelLarge
    val caption: TextStyle get() = TypographyStyles.caption
    val footnote: TextStyle get() = TypographyStyles.caption
}

val BodyRegular: TextStyle get() = TypographyStyles.bodyMedium
/**
 * BodyBold builds a new bold copy of bodyMedium on every read, and the token itself stays
 * unchanged.
 */
val BodyBold: TextStyle get() = TypographyStyles.bodyMedium.copy(fontWeight = FontWeight.Bold)
val LabelTextStyle: TextStyle get() = TypographyStyles.labelMedium
