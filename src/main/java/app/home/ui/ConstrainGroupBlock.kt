package app.home.ui

import ip.s_2

object ConstrainGroupBlock : s_2(1), Function1<l1.e_2, Unit> {
    override fun invoke(scope: l1.e_2) {
        // Single link from scope.g to scope.c.e, with the same 0.0f and 6 as
        // ConstrainedLayoutBlock.
        l1.G_2.a_2.a(scope.g, scope.c.e, 0.0f, 6)
    }
}
