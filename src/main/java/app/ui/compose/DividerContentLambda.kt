package app.ui.compose

object DividerContentLambda : ip.s_2(2), Function2<a0.l_2, Int, Unit> {
    override fun invoke(composer: a0.l_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.h()) {
            composer.D()
        } else {
            val color = (composer.w(S.o0_2.a_6) as S.n0_2).k()
            // Reuses the shared ComposableLambdas.ColumnLambda instead of creating new content
            // each time.
            S.V3_2.a(null, O.f_2.a(8), color, 0L, null, 0.0f, ComposableLambdas.ColumnLambda, composer, 1572864, 57)
        }
    }
}
