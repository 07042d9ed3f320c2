package app.campaign4

import alignment.Alignment
import androidx.compose.ui.Modifier
import helper.ComposeHelpers
import app.ui.layout.BoxMeasure
import lazy.ComposeEndHelper
import material.ProgressIndicator
import measure.Box
import app.messaging.ReportingConfigurator
import node.ComposeUiNode
import androidx.compose.runtime.Applier
import runtime.ComposeErrors
import androidx.compose.runtime.Composer
import runtime.ComposerSetter
import androidx.compose.runtime.SkippableUpdater
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing

/**
 * A full-width Box padded by loadingPadding that holds a progress indicator in indicatorColor.
 */
fun showLoading(changed: Int, composer: Composer) {
    val impl = composer.startRestartGroup(-2143457998)
    // With no parameters, changed is the only source of flags. Any nonzero value makes the body
    // run instead of skipping.
    if (changed == 0 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val companion = Modifier
        val modifier = androidx.compose.foundation.layout.g_2.h(
            androidx.compose.foundation.layout.i_2.c(
                companion,
                1.0f
            ),
            0.0f,
            DonationSpacing.loadingPadding,
            1
        )
        impl.startReplaceableGroup(733328855)
        val MeasurePolicy = BoxMeasure.boxMeasurePolicy(
            Alignment.Companion.a,
            false,
            impl
        )
        impl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = impl.P
        val localMap = impl.Q()
        val value = ComposeUiNode.ComposeNodeCompanion.nodeFactory
        val materializer = Box.materializer(modifier)
        if (impl.a !is Applier<*>) {
            ComposeErrors.invalidApplier()
            throw null as Throwable
        }
        impl.startReusableNode()
        if (impl.O) {
            impl.createNode(value)
        } else {
            impl.useNode()
        }
        ComposerSetter.set(impl, MeasurePolicy, ComposeUiNode.ComposeNodeCompanion.setMeasurePolicy)
        ComposerSetter.set(impl, localMap, ComposeUiNode.ComposeNodeCompanion.setResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.ComposeNodeCompanion.setCompositeKeyHash
        if (impl.O || impl.rememberedValue() != compositeKeyHash) {
            ReportingConfigurator.configureRequest(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeHelpers.invokeMaterializer(0, materializer, SkippableUpdater<ComposeUiNode>(impl), impl, 2058660585)
        ProgressIndicator.show(
            androidx.compose.foundation.layout.d_2.a.b(companion, Alignment.Companion.h),
            ColorTokens.indicatorColor,
            0.0f,
            0L,
            0,
            impl,
            0,
            28
        )
        ComposeEndHelper.endNode(impl, false, true, false, false)
    }
    val scope = impl.Z()
    if (scope != null) {
        // PreviewLambda receives the original changed, so the restarted call sees the same flags
        // as this one.
        scope.d = PreviewLambda(changed)
    }
}
