/*
 * Builds a constraint block that places an element vertically between the bottom of the logo
 * reference and the top of another reference.
 */
package app.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun textContentConstraintLambda(
    logoRef: ConstrainedLayoutReference,
    belowRef: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    top.linkTo(logoRef.bottom)
    bottom.linkTo(belowRef.top)
}
