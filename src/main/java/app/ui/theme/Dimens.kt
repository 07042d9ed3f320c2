package app.ui.theme

import androidx.compose.ui.unit.Dp
import ui.theme2.DonationSpacing

/** Spacing of grids, from [DonationSpacing]. */
object Dimens {
    val padding: Dp get() = DonationSpacing.contentPadding
    val gridSpacing: Dp get() = DonationSpacing.itemSpacing
}
