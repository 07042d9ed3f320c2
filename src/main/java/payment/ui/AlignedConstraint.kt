/*
 * Places a composable between the start of one reference and the end of another, and pins its
 * bottom to the parent's bottom with the regular spacing as margin.
 */
package payment.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import ui.theme2.DonationSpacing

internal class AlignedConstraint(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(startRef.start)
        scope.end.linkTo(endRef.end)
        scope.bottom.linkTo(scope.parent.bottom, DonationSpacing.regular)
    }
}
