package app.ui.compose

import androidx.compose.ui.Modifier

object ColumnContentLambda : kotlin.jvm.internal.Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips only when changed masked by 0xb is 2 and composer.skipping is true.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.g_2.f(
                androidx.compose.foundation.layout.i_2.c(Modifier, 1.0f),
                20f
            )
            val alignment = androidx.compose.ui.Alignment.Companion.e
            composer.startReplaceableGroup(733328855)
            val measurePolicy = H.i_2.c(alignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = I0.e_2.a_2.b_5
            val skippableContent = G0.y_2.c(modifier)
            // A layout node can only be emitted through the expected applier
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
                // The throw makes this path always end in NullPointerException, so nothing below
                // runs without the expected applier.
                throw NullPointerException()
            }
            // C(nodeFactory) or n() has to run after B() and before any value is set by the
            // a0.m1_2.a calls.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            a0.m1_2.a(composer, measurePolicy, I0.e_2.a_2.f_4)
            a0.m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
            val setCompositeKeyHash = I0.e_2.a_2.i
            // The key hash is written only on the composer.inserting branch or when composer.rememberedValue() differs from
            // compositeKeyHash, so an unchanged hash is not set again.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                B.V_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            B.W_2.e(0, skippableContent, androidx.compose.runtime.SkippableUpdater<Any>(composer), composer, 2058660585)
            S.X2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            C.h_2.h(composer)
        }
    }
}
