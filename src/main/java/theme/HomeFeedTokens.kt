/*
 * Exposes ui.theme2 tokens under the home feed's names, as top-level getters and two small
 * objects, and every getter reads its token afresh. Colors.primaryText is an extension on the
 * material Colors: it is called on a Colors value but ignores that receiver and returns the
 * theme's textColor.
 */
package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.textColor as themeTextColor

// The tokens of ui.theme2 under the names the home feed sections use.

val bodyLarge: TextStyle get() = TypographyStyles.bodyLarge
val bodyMedium: TextStyle get() = TypographyStyles.bodyMedium
val bodySmall: TextStyle get() = TypographyStyles.bodySmall
val displaySmall: TextStyle get() = TypographyStyles.displaySmall
val headlineSmall: TextStyle get() = TypographyStyles.headlineSmall
val labelLarge: TextStyle get() = TypographyStyles.labelLarge
val labelSmall: TextStyle get() = TypographyStyles.labelSmall
val titleMedium: TextStyle get() = TypographyStyles.titleMedium

val primary: Color get() = ColorTokens.primary
val secondaryText: Color get() = ColorTokens.secondaryText
/**
 * messageText reads textSecondary, while secondaryText above reads a separate secondaryText token.
 * The two can therefore differ.
 */
val messageText: Color get() = ColorTokens.textSecondary
val white: Color get() = ColorTokens.white
/**
 * green reads the success token, so it follows whatever colour that role holds.
 */
val green: Color get() = ColorTokens.success
/**
 * chipBackground and ReportedCardBackground share subtleBackground, so changing that token changes
 * both.
 */
val chipBackground: Color get() = ColorTokens.subtleBackground
val ReportedCardBackground: Color get() = ColorTokens.subtleBackground
val CardShadow: Color get() = ColorTokens.shadow
val Colors.primaryText: Color get() = themeTextColor

val compactPadding: Dp get() = DonationSpacing.compactPadding
val contentPadding: Dp get() = DonationSpacing.contentPadding
val itemSpacing: Dp get() = DonationSpacing.itemSpacing
val sectionSpacing: Dp get() = DonationSpacing.sectionSpacing
val textSpacing: Dp get() = DonationSpacing.textSpacing

/**
 * Kept as objects so that screens can write DonationColors.iconTint and
 * DonationTypography.sectionTitle.
 */
object DonationColors {
    val iconTint: Color get() = ColorTokens.iconTint
}

object DonationTypography {
    val sectionTitle: TextStyle get() = TypographyStyles.titleSmall
}
