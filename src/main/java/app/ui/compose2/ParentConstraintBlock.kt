/*
 * Constraint block whose only effect is to make width fill whatever horizontal constraints are
 * linked.
 */
package app.ui.compose2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private val ParentConstraintBlock: ConstrainScope.() -> Unit = {
    width = Dimension.fillToConstraints
}
