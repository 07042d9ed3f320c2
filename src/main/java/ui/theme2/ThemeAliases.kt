package ui.theme2

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// The theme's tokens under the other names that screens use: the values are those of
// DonationSpacing, ColorTokens and the colour roles.

object Dimens {
    val screenPadding: Dp get() = DonationSpacing.screenPadding
    val sectionGap: Dp get() = DonationSpacing.sectionGap
}

object Spacing {
    val medium: Dp get() = DonationSpacing.medium
    val large: Dp get() = DonationSpacing.large
    val extraLarge: Dp get() = DonationSpacing.extraLarge
}

object GeneralSpacing {
    val small: Dp get() = DonationSpacing.small
    val medium: Dp get() = DonationSpacing.medium
}

object DonationColors {
    val primary: Color get() = ColorTokens.primary
    val secondaryText: Color get() = ColorTokens.secondaryText
}

object TextColors {
    fun primary(colors: Colors): Color = colors.textColor
    fun secondary(colors: Colors): Color = colors.textSecondary
}

object ThemeColors {
    val primary: Color get() = ColorTokens.primary
    val primaryLight: Color get() = ColorTokens.accentLight
    val textSecondary: Color get() = ColorTokens.textSecondary
    fun titleText(colors: Colors): Color = colors.textColor
    fun borderColor(colors: Colors): Color = colors.borderColor
    fun searchFieldBackground(colors: Colors): Color = colors.background
}

/** The app's compose theme ([Card]) under the names some screens use. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = Card(content = content)

@Composable
fun DonationTheme(content: @Composable () -> Unit) = Card(content = content)
