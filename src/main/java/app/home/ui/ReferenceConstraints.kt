/*
 * Constraint block that sets an element medium spacing in from the parent's top and start and
 * stops it above ref2, with its width taken from its constraints.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1
import ui.theme2.DonationSpacing

class ReferenceConstraints(private val ref2: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
                     override fun invoke(c: ConstrainScope) {
                        with(c) {
                            width = Dimension.fillToConstraints
                            top.linkTo(parent.top, margin = DonationSpacing.medium)
                            // The bottom stops an extra-small gap above ref2's top, so ref2 bounds
                            // this element from below.
                            bottom.linkTo(ref2.top, margin = DonationSpacing.extraSmall)
                            start.linkTo(parent.start, margin = DonationSpacing.medium)
                        }
                    }
}
