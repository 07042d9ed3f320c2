/*
 * A constraint block that links scope.e to the parent's c, scope.d to the parent's b and scope.f
 * to the given reference's b, each with 0.0f. It then calls scope.e with a value built from
 * l1.A_2.a.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda

class ConstrainedLayoutBlock(
    val reference: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) : Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        val anchor = scope.e
        val parent = scope.c
        l1.G_2.a_2.a(anchor, parent.c, 0.0f, 6)
        val parentAnchor = parent.b
        l1.Q_2.a_2.a(scope.d, parentAnchor, 0.0f, 6)
        val referenceAnchor = reference.b
        l1.Q_2.a_2.a(scope.f, referenceAnchor, 0.0f, 6)
        scope.e(l1.D_2(l1.A_2.a))
    }
}
