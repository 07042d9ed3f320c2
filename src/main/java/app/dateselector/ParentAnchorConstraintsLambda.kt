/*
 * Pins an element to the parent's top-start corner, with no margins.
 */
package app.dateselector

import androidx.constraintlayout.compose.ConstrainScope

internal val parentAnchorConstraintsLambda: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
}
