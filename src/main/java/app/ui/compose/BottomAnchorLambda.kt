/*
 * Builds a ConstraintLayout block that places the constrained element directly above the given
 * reference, with no margin.
 */
package app.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun indicatorConstraintLambda(anchorRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    bottom.linkTo(anchorRef.top)
}
