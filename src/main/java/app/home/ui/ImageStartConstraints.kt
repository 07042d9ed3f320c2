/*
 * Constraint block that places a composable at the parent's start with a spacing inset, one
 * spacing below the given reference, with its bottom linked to the parent.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import ui.theme2.DonationSpacing

internal class ImageStartConstraints(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val spacing = DonationSpacing.spacing
        scope.start.linkTo(scope.parent.start, spacing)
        scope.top.linkTo(refs.bottom, spacing)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
