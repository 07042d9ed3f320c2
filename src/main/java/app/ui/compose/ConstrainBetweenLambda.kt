package app.ui.compose

class ConstrainBetweenLambda(
    @JvmField val startRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    @JvmField val endRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        // This is identical to ConstrainBetweenAltLambda: scope.e goes to startRef.e, and scope.g
        // goes to endRef.c, both with zero margin.
        l1.G_2.a_2.a(scope.e, startRef.e, 0f, 6)
        l1.G_2.a_2.a(scope.g, endRef.c, 0f, 6)
    }
}
