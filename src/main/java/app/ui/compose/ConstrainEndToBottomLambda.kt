/*
 * Constraint lambda that links the target's bottom to anchorRef's top, so the target ends where
 * that reference begins.
 */
package app.ui.compose

class ConstrainEndToBottomLambda(
    @JvmField val anchorRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.bottom.linkTo(anchorRef.top)
    }
}
