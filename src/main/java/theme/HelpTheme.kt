/*
 * Points the help cards' colour, text style and spacing names at ColorTokens, TypographyStyles and
 * DonationSpacing. Each is a getter, so a change to a token reaches the help screens with no edit
 * here.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/** Colours, text styles and spacing of the help screens' cards; the values are the app tokens. */
val AccentColor: Color get() = ColorTokens.accent
val OnAccentColor: Color get() = ColorTokens.white
val CardBackgroundColor: Color get() = ColorTokens.cardBackground
val TitleTextColor: Color get() = ColorTokens.textPrimary
val BodyTextColor: Color get() = ColorTokens.textSecondary

val HeaderTextStyle: TextStyle get() = TypographyStyles.titleMedium
val TitleTextStyle: TextStyle get() = TypographyStyles.titleSmall
val SubtitleTextStyle: TextStyle get() = TypographyStyles.bodyMedium
val BodyTextStyle: TextStyle get() = TypographyStyles.bodySmall
val ButtonTextStyle: TextStyle get() = TypographyStyles.labelLarge

/**
 * PaddingDefault reads contentPadding, the same token as ContentPadding in Dimens.kt.
 */
val PaddingDefault: Dp get() = DonationSpacing.contentPadding
val HelpSpaceSmall: Dp get() = DonationSpacing.small
/**
 * HelpSpaceMedium reads the xSmall token, so it is not the medium spacing that HelpTitleSpacing
 * reads.
 */
val HelpSpaceMedium: Dp get() = DonationSpacing.xSmall
val HelpTitleSpacing: Dp get() = DonationSpacing.medium
val HelpSectionSpacing: Dp get() = DonationSpacing.sectionSpacing
