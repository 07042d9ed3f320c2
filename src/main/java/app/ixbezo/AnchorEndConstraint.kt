/*
 * Places an element against the parent's start edge and just below a given anchor, with a 2 dp gap
 * under the anchor's bottom.
 */
package app.ixbezo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AnchorEndConstraint(private val anchor: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(anchor.bottom, margin = 2.dp)
    }
}
