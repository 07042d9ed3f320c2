package app.ui.compose

class ConstrainStartCenteredLambda(
    @JvmField val anchorRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        // Uses a fixed 51f margin, and the l1.e_2.a call follows the margin link.
        l1.G_2.a_2.a(scope.e, anchorRef.e, 51f, 4)
        androidx.constraintlayout.compose.ConstrainScope.a(scope, scope.c)
    }
}
