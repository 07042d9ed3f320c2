package app.home.ui

import ip.s_2

class ConstrainedLayoutBlock(
    val reference: l1.f_2,
) : s_2(1), Function1<l1.e_2, Unit> {
    /**
     * Links three anchors of scope: two to the parent, and scope.f to reference.b.
     */
    override fun invoke(scope: l1.e_2) {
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
