/*
 * Constraint block that pins a composable to its parent's top, start and end edges and leaves its
 * bottom unconstrained.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope

object RowConstraintsLambda : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope
    ) {
        with(constrainAs) {
            top.linkTo(
                parent.top
            )
            start.linkTo(
                parent.start
            )
            end.linkTo(
                parent.end
            )
        }
    }
}
