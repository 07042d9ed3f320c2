/*
 * Places an element against the parent's start edge, directly below a given anchor element.
 */
package app.dateselector

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartAnchorConstraintsLambda(private val anchor: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        // The 2.dp margin leaves a small gap under the anchor's bottom edge.
        scope.top.linkTo(anchor.bottom, margin = 2.dp)
    }
}
