/*
 * Constraint lambda that ties the target's top edge to the bottom of startRef and its bottom edge
 * to the top of endRef, placing it between both.
 */
package app.ui.compose

class ConstrainBetweenLambda(
    @JvmField val startRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    @JvmField val endRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.top.linkTo(startRef.bottom)
        scope.bottom.linkTo(endRef.top)
    }
}
