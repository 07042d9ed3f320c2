/*
 * Defines a reusable constraint block that pins an element 24 dp inside the parent's top and start
 * edges.
 */
package app.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val logoConstraintLambda: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 24.dp)
    start.linkTo(parent.start, margin = 24.dp)
}
