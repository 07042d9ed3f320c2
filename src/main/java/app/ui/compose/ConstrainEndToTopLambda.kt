package app.ui.compose

class ConstrainEndToTopLambda(
    @JvmField val anchorRef: l1.f_2,
) : ip.s_2(1), Function1<l1.e_2, Unit> {
    override fun invoke(scope: l1.e_2) {
        // Links scope.g to anchorRef.c with zero margin, the same link that ConstrainEndLambda
        // makes.
        l1.G_2.a_2.a(scope.g, anchorRef.c, 0f, 6)
    }
}
