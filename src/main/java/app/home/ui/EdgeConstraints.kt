/*
 * Constraint block that pins an element near the parent's top-start corner, with extra-large
 * spacing from the start and large spacing from the top; it sets no end or bottom link.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1
import ui.theme2.DonationSpacing

object EdgeConstraints : Function1<ConstrainScope, Unit> {
             override fun invoke(c: ConstrainScope) {
                with(c) {
                    start.linkTo(parent.start, margin = DonationSpacing.extraLarge)
                    top.linkTo(parent.top, margin = DonationSpacing.large)
                }
            }
}
