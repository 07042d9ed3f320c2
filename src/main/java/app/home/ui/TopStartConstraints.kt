/*
 * Pins an element to the parent's top-start and stretches its width from the parent start to
 * parentRef's start; only the top is linked vertically, so its height stays its own.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TopStartConstraints(
    val parentRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(parentRef.start)
        scope.width = Dimension.fillToConstraints
    }
}
