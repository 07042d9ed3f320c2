/*
 * Places an element at the parent's end edge, vertically aligned with an anchor by linking its top
 * and bottom to the anchor's.
 */
package app.ixbezo

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ChainConstraint(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor.top)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(anchor.bottom)
    }
}
