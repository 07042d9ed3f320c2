/*
 * Stateless constraint block that pins an element's top and start edges to the parent, shared as a
 * single object instance.
 */
package app.ui.compose2

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

object ParentConstraint : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
