/*
 * Constraint block that pins a composable to its parent's end, top and bottom and leaves its start
 * unconstrained.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ImageFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
