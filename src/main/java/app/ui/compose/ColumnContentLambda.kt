package app.ui.compose

import androidx.compose.ui.Modifier

object ColumnContentLambda : ip.s_2(2), Function2<a0.l_2, Int, Unit> {
    override fun invoke(composer: a0.l_2, changed: Int) {
        // Skips only when changed masked by 0xb is 2 and h() returns true.
        if ((changed and 0xb) == 2 && composer.h()) {
            composer.D()
        } else {
            val modifier = androidx.compose.foundation.layout.g_2.f(
                androidx.compose.foundation.layout.i_2.c(Modifier, 1.0f),
                20f
            )
            val alignment = n0.b_2.a_2.e
            composer.u(733328855)
            val measurePolicy = H.i_2.c(alignment, false, composer)
            composer.u(-1323940314)
            val compositeKeyHash = composer.E()
            val localMap = composer.m()
            val nodeFactory = I0.e_2.a_2.b_5
            val skippableContent = G0.y_2.c(modifier)
            // A layout node can only be emitted through the expected applier
            if (composer.i() !is a0.e_2) {
                a0.i_2.a()
                // The throw makes this path always end in NullPointerException, so nothing below
                // runs without the expected applier.
                throw NullPointerException()
            }
            // C(nodeFactory) or n() has to run after B() and before any value is set by the
            // a0.m1_2.a calls.
            composer.B()
            if (composer.e()) {
                composer.C(nodeFactory)
            } else {
                composer.n()
            }
            a0.m1_2.a(composer, measurePolicy, I0.e_2.a_2.f_4)
            a0.m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
            val setCompositeKeyHash = I0.e_2.a_2.i
            // The key hash is written only on the e() branch or when v() differs from
            // compositeKeyHash, so an unchanged hash is not set again.
            if (composer.e() || composer.v() != compositeKeyHash) {
                B.V_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            B.W_2.e(0, skippableContent, a0.L0_2<Any>(composer), composer, 2058660585)
            S.X2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            C.h_2.h(composer)
        }
    }
}
