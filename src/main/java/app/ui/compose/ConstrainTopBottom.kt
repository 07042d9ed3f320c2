package app.ui.compose

import kotlin.jvm.internal.Lambda

class ConstrainTopBottom(val ref: androidx.constraintlayout.compose.ConstrainedLayoutReference) : Lambda(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
                    // The first link targets the parent and the other two target ref, all with
                    // zero bias.
                    l1.G_2.a_2.a(scope.e, scope.c.c, 0.0f, 6)

                    val constrainedRef = this.ref
                    l1.Q_2.a_2.a(scope.d, constrainedRef.b, 0.0f, 6)
                    l1.Q_2.a_2.a(scope.f, constrainedRef.d, 0.0f, 6)
    }
}
