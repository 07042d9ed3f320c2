package app.ui.compose

import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing

fun ImageCardContent(changed: Int, composer: androidx.compose.runtime.Composer) {
    val composerImpl = composer.startRestartGroup(-53889990)
    // Skips when changed is 0 and the composer allows skipping; the restart lambda below is
    // registered on both paths.
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.ui.Modifier
        val boxModifier = androidx.compose.foundation.layout.g_2.h(
            androidx.compose.foundation.layout.i_2.c(modifier, 1.0f),
            0.0f,
            DonationSpacing.verticalPadding,
            1
        )
        composerImpl.startReplaceableGroup(733328855)
        val measurePolicy = H.i_2.c(androidx.compose.ui.Alignment.Companion.a, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val nodeFactory = I0.e_2.a_2.b_5
        val materializer = G0.y_2.c(boxModifier)
        // Throws unless the composer's applier is an a0.e_2.
        if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
            a0.i_2.a()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.O) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        a0.m1_2.a(composerImpl, measurePolicy, I0.e_2.a_2.f_4)
        a0.m1_2.a(composerImpl, localMap, I0.e_2.a_2.e_4)
        val setCompositeKeyHash = I0.e_2.a_2.i
        // The composite key hash is written only when O is set or the stored value differs.
        if (composerImpl.O || composerImpl.rememberedValue() != compositeKeyHash) {
            E7.u_2.f(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        E.k_2.f(0, materializer, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)

        S.X2_2.a(
            androidx.compose.foundation.layout.d_2.a.b(modifier, androidx.compose.ui.Alignment.Companion.h),
            ColorTokens.accent,
            0.0f,
            0L,
            0,
            composerImpl,
            0,
            28
        )
        I.D_2.f(composerImpl, false, true, false, false)
    }
    // Restarting calls back with the same changed value, so a recomposition re-runs this whole
    // function.
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = RestartImageCardContent(changed)
    }
}
