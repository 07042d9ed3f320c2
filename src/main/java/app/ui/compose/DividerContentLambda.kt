/*
 * Content lambda that, unless skipped, reads the surface color from the current Material Colors
 * and passes it, O.f_2.a(8) and ComposableLambdas.ColumnLambda to S.V3_2.a.
 */
package app.ui.compose

object DividerContentLambda : kotlin.jvm.internal.Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val color = (composer.consume(S.o0_2.a_6) as androidx.compose.material.Colors).surface
            S.V3_2.a(null, O.f_2.a(8), color, 0L, null, 0.0f, ComposableLambdas.ColumnLambda, composer, 1572864, 57)
        }
    }
}
