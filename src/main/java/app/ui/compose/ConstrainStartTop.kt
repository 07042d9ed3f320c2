package app.ui.compose

import kotlin.jvm.internal.Lambda

class ConstrainStartTop(val ref: androidx.constraintlayout.compose.ConstrainedLayoutReference) : Lambda(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
                    val constrainedRef = this.ref
                    // The first two links target ref and the last targets the parent, all with
                    // zero bias.
                    l1.G_2.a_2.a(scope.e, constrainedRef.c, 0.0f, 6)
                    l1.G_2.a_2.a(scope.g, constrainedRef.e, 0.0f, 6)
                    l1.Q_2.a_2.a(scope.d, scope.c.b, 0.0f, 6)
    }
}
