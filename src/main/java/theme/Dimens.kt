/*
 * Maps the spacing names of various screens onto DonationSpacing, both inside Dimens and as
 * top-level values. Every entry except buttonHeight is a getter that reads its token on each
 * access.
 */
package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme2.DonationSpacing

/** Spacing under the names some screens use; the values are those of [DonationSpacing]. */
object Dimens {
    val extraSmall: Dp get() = DonationSpacing.extraSmall
    val small: Dp get() = DonationSpacing.small
    val medium: Dp get() = DonationSpacing.medium
    val large: Dp get() = DonationSpacing.large
    val spacing: Dp get() = DonationSpacing.spacing
    val spacingSmall: Dp get() = DonationSpacing.spacingSmall
    val spacingMedium: Dp get() = DonationSpacing.spacingMedium
    val spacingLarge: Dp get() = DonationSpacing.spacingLarge
    val itemSpacing: Dp get() = DonationSpacing.itemSpacing
    val sectionGap: Dp get() = DonationSpacing.sectionGap
    val horizontalPadding: Dp get() = DonationSpacing.horizontalPadding
    val verticalPadding: Dp get() = DonationSpacing.verticalPadding
    val paddingHorizontal: Dp get() = DonationSpacing.paddingHorizontal
    val paddingVertical: Dp get() = DonationSpacing.paddingVertical
    val paddingSmall: Dp get() = DonationSpacing.smallPadding
    /**
     * paddingMedium reads the medium token, not a padding token, so it always equals medium.
     */
    val paddingMedium: Dp get() = DonationSpacing.medium
    /**
     * buttonHeight is the only fixed value here. It is stored once at 48 dp and does not follow
     * DonationSpacing.
     */
    val buttonHeight: Dp = 48.dp
}

/**
 * ItemSpacing, SpacingMedium and SpacingSmall give the same values as the Dimens members with
 * matching names.
 */
val ContentPadding: Dp get() = DonationSpacing.contentPadding
val ItemSpacing: Dp get() = DonationSpacing.itemSpacing
val SectionSpacing: Dp get() = DonationSpacing.sectionSpacing
val SpacingMedium: Dp get() = DonationSpacing.spacingMedium
val SpacingSmall: Dp get() = DonationSpacing.spacingSmall
