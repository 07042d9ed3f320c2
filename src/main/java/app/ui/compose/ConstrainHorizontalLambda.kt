package app.ui.compose

/**
 * The same 24f margin is used for both links, so changing margin keeps the two sides equal.
 */
object ConstrainHorizontalLambda : kotlin.jvm.internal.Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        val parent = scope.c
        val margin = 24f
        l1.G_2.a_2.a(scope.e, parent.c, margin, 4)
        l1.Q_2.a_2.a(scope.d, parent.b, margin, 4)
    }
}
