/*
 * Pins an element to its parent's top-end corner, inset by medium spacing on both sides.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import ui.theme2.DonationSpacing

private val ConstrainCenterLambda2: (ConstrainScope) -> Unit = { scope ->
    with(scope) {
        top.linkTo(parent.top, margin = DonationSpacing.medium)
        end.linkTo(parent.end, margin = DonationSpacing.medium)
    }
}
