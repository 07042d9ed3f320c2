/*
 * Maps the names used by the prayer schedule composables onto the theme's colour and spacing
 * tokens. Most values are getters, so each read goes back to ColorTokens or DonationSpacing rather
 * than keeping a copy.
 */
package app.prayer.schedule

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing

// The colours and spacings the prayer schedule composables name, taken from the theme's tokens.

object DonationTypography {
    val iconTint: Color get() = ColorTokens.iconTint
    val prayerText: Color get() = ColorTokens.textPrimary
    val highlightText: Color get() = ColorTokens.highlightText
    val highlightBackground: Color get() = ColorTokens.subtleBackground
    val countDownBackground: Color get() = ColorTokens.white
    val scheduleBorder: Color get() = ColorTokens.border
}

object Spacing {
    val screenPadding: Dp get() = DonationSpacing.screenPadding
    val itemPadding: Dp get() = DonationSpacing.itemSpacing
    val iconGap: Dp get() = DonationSpacing.iconGap
    /**
     * This is the only value not taken from a token; it is a fixed 6dp, set once.
     */
    val countDownGap: Dp = 6.dp
}

val Neutral10: Color get() = ColorTokens.divider
