package app.ui.compose

class ConstrainStartCenteredAltLambda(
    @JvmField val anchorRef: l1.f_2,
) : ip.s_2(1), Function1<l1.e_2, Unit> {
    override fun invoke(scope: l1.e_2) {
        // Uses a fixed 51f margin, and the l1.e_2.a call follows the margin link.
        l1.G_2.a_2.a(scope.e, anchorRef.e, 51f, 4)
        l1.e_2.a(scope, scope.c)
    }
}
