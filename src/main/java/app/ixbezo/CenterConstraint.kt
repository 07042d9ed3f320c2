/*
 * Pins an element's start and top edges to the parent's start and top.
 */
package app.ixbezo

import androidx.constraintlayout.compose.ConstrainScope

internal val CenterConstraint: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
}
