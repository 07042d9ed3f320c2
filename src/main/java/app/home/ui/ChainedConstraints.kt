/*
 * ConstraintLayout constraint block that places an element after a given anchor and centres it
 * vertically in the parent by linking its top and bottom to the parent's edges.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1
import ui.theme2.DonationSpacing

class ChainedConstraints(private val anchor: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
                     override fun invoke(c: ConstrainScope) {
                        with(c) {
                            // Both horizontal links use the large spacing, so the gap after the
                            // anchor equals the gap before the parent's end.
                            start.linkTo(anchor.end, margin = DonationSpacing.large)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end, margin = DonationSpacing.large)
                        }
                    }
}
