/*
 * Constraint block that links only the end edge of a composable to its parent's end edge.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainAnchorLambda : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope
    ) {
        with(constrainAs) {
            end.linkTo(
                anchor = parent.end
            )
        }
    }
}
