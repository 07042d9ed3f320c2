/*
 * Pins a composable to the parent's start edge and, offset by the regular spacing, to the parent's
 * top.
 */
package payment.ui

import androidx.constraintlayout.compose.ConstrainScope
import ui.theme2.DonationSpacing

internal class ParentStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(
            scope.parent.top,
            margin = DonationSpacing.regular
        )
    }

    /**
     * A single stateless instance that callers can hand to constrainAs.
     */
    companion object {
        val instance = ParentStartConstraint()
    }
}
