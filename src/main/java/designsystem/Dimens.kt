/*
 * Maps the spacing names of some screens onto DonationSpacing, read anew through a getter on each
 * access; elevation alone is a fixed 2 dp.
 */
package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme2.DonationSpacing

/** Spacing under the names some screens use; the values are those of [DonationSpacing]. */
object Dimens {
    val contentPadding: Dp get() = DonationSpacing.contentPadding
    val itemSpacing: Dp get() = DonationSpacing.itemSpacing
    /**
     * Reads itemGap, not itemSpacing, so it can differ from itemSpacing above.
     */
    val itemPadding: Dp get() = DonationSpacing.itemGap
    val cornerRadius: Dp get() = DonationSpacing.cornerRadius
    val horizontalPadding: Dp get() = DonationSpacing.horizontalPadding
    /**
     * Same value as horizontalPadding.
     */
    val horizontalSpacing: Dp get() = DonationSpacing.horizontalPadding
    val verticalSpacing: Dp get() = DonationSpacing.verticalPadding
    val labelPadding: Dp get() = DonationSpacing.small
    val sectionSpacing: Dp get() = DonationSpacing.sectionSpacing
    val elevation: Dp = 2.dp
}
