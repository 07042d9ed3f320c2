/*
 * Builds a ConstraintLayout block that puts the element's top 51dp below the reference's bottom
 * and centers it horizontally in the parent.
 */
package app.ui.compose

import androidx.compose.ui.unit.dp

import kotlin.jvm.internal.Lambda

/**
 * Arity 1 matches the single ConstrainScope argument that invoke takes.
 */
class ConstrainEdgeLambda(@JvmField val targetRef: androidx.constraintlayout.compose.ConstrainedLayoutReference) : Lambda<Unit>(1), (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.top.linkTo(targetRef.bottom, 51.dp)
        scope.centerHorizontallyTo(scope.parent)
    }
}
