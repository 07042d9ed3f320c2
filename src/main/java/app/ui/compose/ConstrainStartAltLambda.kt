package app.ui.compose

class ConstrainStartAltLambda(
    @JvmField val anchorRef: l1.f_2,
) : ip.s_2(1), Function1<l1.e_2, Unit> {
    override fun invoke(scope: l1.e_2) {
        // Links scope.e to anchorRef.e with zero margin, the same as ConstrainStartLambda.
        l1.G_2.a_2.a(scope.e, anchorRef.e, 0f, 6)
    }
}
