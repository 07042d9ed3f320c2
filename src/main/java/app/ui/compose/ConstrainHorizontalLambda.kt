/*
 * Single shared constraint lambda that places the target 24 dp below the parent's top and 24 dp in
 * from the parent's start.
 */
package app.ui.compose

import androidx.compose.ui.unit.dp

object ConstrainHorizontalLambda : kotlin.jvm.internal.Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        val parent = scope.parent
        val margin = 24f
        scope.top.linkTo(parent.top, margin.dp)
        scope.start.linkTo(parent.start, margin.dp)
    }
}
