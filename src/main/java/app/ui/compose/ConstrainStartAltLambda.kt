/*
 * Constraint lambda that links only the target's top edge to anchorRef's bottom, placing it below
 * that reference without a margin.
 */
package app.ui.compose

class ConstrainStartAltLambda(
    @JvmField val anchorRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.top.linkTo(anchorRef.bottom)
    }
}
