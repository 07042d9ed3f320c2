/*
 * Constraint block that centers a composable horizontally in its parent and places it below the
 * given reference.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import ui.theme2.DonationSpacing

internal class ImageEndConstraints(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // The top sits DonationSpacing.spacing below refs, and the bottom stays linked to the
        // parent, so the item fills the space beneath the reference.
        scope.top.linkTo(refs.bottom, DonationSpacing.spacing)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.wrapContent
    }
}
