/*
 * Constrains an element to the parent's end edge, vertically aligned with a given anchor.
 */
package app.dateselector

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndAnchorConstraintsLambda(private val anchor: ConstrainedLayoutReference,) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Linking top and bottom to the anchor's edges centres the element vertically on it.
        scope.top.linkTo(anchor.top)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(anchor.bottom)
    }
}
