/*
 * Constraint block that places an element after ref1 with a small gap and spans it vertically from
 * ref1's top down to ref2's top.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1
import ui.theme2.DonationSpacing

class PairConstraints(private val ref1: ConstrainedLayoutReference, private val ref2: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
                     override fun invoke(c: ConstrainScope) {
                        with(c) {
                            width = Dimension.fillToConstraints
                            top.linkTo(ref1.top)
                            // The bottom links to ref2's top, not its bottom, so the element ends
                            // where ref2 begins.
                            bottom.linkTo(ref2.top)
                            start.linkTo(ref1.end, margin = DonationSpacing.small)
                        }
                    }
}
