/*
 * Colour and spacing holders read ui.theme2 tokens through getters on each access, and two
 * composables draw the theme's sized spacer.
 */
package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens

// Colours, spacing and spacers of ui.theme2 under the names some screens use.

object AppColors {
    val textSecondary: Color get() = ColorTokens.textSecondary
    /**
     * Emphasis text is the primary text colour.
     */
    val textEmphasis: Color get() = ColorTokens.textPrimary
    val overlayText: Color get() = ColorTokens.white
    val link: Color get() = ColorTokens.link
    /**
     * Icon and avatar backgrounds share the image background colour.
     */
    val iconBackground: Color get() = ColorTokens.imageBackground
    val avatarBackground: Color get() = ColorTokens.imageBackground
}

object Spacing {
    val contentPadding: Dp get() = DonationSpacing.contentPadding
    val contentSpacing: Dp get() = DonationSpacing.contentSpacing
    val itemSpacing: Dp get() = DonationSpacing.itemSpacing
    /**
     * Same value as contentPadding.
     */
    val likeColumnInset: Dp get() = DonationSpacing.contentPadding
}

@Composable
fun ThemeSpacer(size: SizeTokens) = ui.theme2.SizedSpacer(size)

/**
 * Same spacer as ThemeSpacer.
 */
@Composable
fun AppSpacer(size: SizeTokens) = ui.theme2.SizedSpacer(size)
