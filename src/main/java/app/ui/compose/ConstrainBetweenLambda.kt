package app.ui.compose

class ConstrainBetweenLambda(
    @JvmField val startRef: l1.f_2,
    @JvmField val endRef: l1.f_2,
) : ip.s_2(1), Function1<l1.e_2, Unit> {
    override fun invoke(scope: l1.e_2) {
        // This is identical to ConstrainBetweenAltLambda: scope.e goes to startRef.e, and scope.g
        // goes to endRef.c, both with zero margin.
        l1.G_2.a_2.a(scope.e, startRef.e, 0f, 6)
        l1.G_2.a_2.a(scope.g, endRef.c, 0f, 6)
    }
}
