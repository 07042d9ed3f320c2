/*
 * Constraint block that aligns an element's text baseline with the given reference's baseline and
 * pins the element's end edge to the parent's end.
 */
package app.ui.compose2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class BottomConstraint(private val reference: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.baseline.linkTo(reference.baseline)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
