package app.campaign4

import app.campaign.adapter.ReportAbuseEventLambda
import alignment.Alignment
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Modifier
import com.alvitec.android.campaign.R
import ui.compose.ClickableSpanText
import donation.mydonation.ScreenContent
import foundation.BannerImageLoader
import graphics.ColorPalette
import helper.ComposeHelpers
import lambda.ComposableLambda2
import app.ui.layout.Arrangement
import app.ui.layout.BoxMeasure
import app.ui.layout.ColumnMeasure
import app.ui.layout.Spacer
import lazy.ComposeEndHelper
import app.compose.lambdas.ColorScheme
import app.compose.lambdas.LocalColorScheme
import measure.Box
import app.messaging.ReportingConfigurator
import node.ComposeUiNode
import res.PainterResources
import res.StringResources
import androidx.compose.runtime.Applier
import runtime.ComposeErrors
import androidx.compose.runtime.Composer
import runtime.ComposerSetter
import androidx.compose.runtime.SkippableUpdater
import app.ui.compose.ErrorStates
import androidx.compose.ui.text.TextStyle
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import util.ComposeFlags
import search.ui2.VerificationOtpLambda

/**
 * Shows a centred column of an error image, a gap, and text whose spanText part runs action when
 * tapped. Each parameter owns a three-bit slot of changed, starting at bit 1: modifier 14,
 * imageRes 112, text 896, spanText 7168, action 57344.
 */
fun showErrorWithLink(
    modifier: Modifier?,
    imageRes: Int,
    text: String,
    spanText: String,
    action: (() -> Unit)?,
    composer: Composer,
    changed: Int
) {
    val impl = composer.startRestartGroup(1153487931)
    var dirty: Int
    // A zero slot means the caller gave no hint, so the value is compared here. 4 marks it
    // different and 2 marks it the same.
    if ((changed and 14) == 0) {
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (impl.changed(imageRes)) 32 else 16)
    }
    if ((changed and 896) == 0) {
        dirty = dirty or (if (impl.changed(text)) 256 else 128)
    }
    if ((changed and 7168) == 0) {
        dirty = dirty or (if (impl.changed(spanText)) 2048 else 1024)
    }
    if ((changed and 57344) == 0) {
        dirty = dirty or (if (impl.changedInstance(action)) 16384 else 8192)
    }
    // Skip when no parameter changed since the last composition
    if ((46811 and dirty) == 9362 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val companion = Modifier
        val modifier2 = androidx.compose.foundation.layout.i_2.c(
            modifier,
            1.0f
        )
        val center = Alignment.Companion.n
        impl.startReplaceableGroup(-483455358)
        val MeasurePolicy = ColumnMeasure.columnMeasurePolicy(
            Arrangement.c,
            center,
            impl
        )
        impl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = impl.P
        val localMap = impl.Q()
        val value = ComposeUiNode.ComposeNodeCompanion.nodeFactory
        val materializer = Box.materializer(modifier2)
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
        materializer.l(SkippableUpdater<ComposeUiNode>(impl), impl, 0)
        impl.startReplaceableGroup(2058660585)
        val modifier3 = androidx.compose.foundation.layout.i_2.d(
            androidx.compose.foundation.layout.i_2.p(
                HorizontalAlignElement(center),
                130.0f
            ),
            84.0f
        )
        BannerImageLoader.image(
            PainterResources.painterResource(imageRes, impl),
            "error_image",
            modifier3,
            null,
            null,
            0.0f,
            null,
            impl,
            56,
            120
        )
        val spacing = DonationSpacing.itemGap
        Spacer.a(impl, androidx.compose.foundation.layout.i_2.d(
            companion,
            spacing
        ))
        val textModifier = androidx.compose.foundation.layout.g_2.h(
            HorizontalAlignElement(center),
            spacing,
            0.0f,
            2
        )
        val textStyle = TextStyle.a(
            TypographyStyles.titleSmall,
            0L,
            0L,
            null,
            null,
            0L,
            3,
            0L,
            null,
            null,
            null,
            16744447
        )
        impl.startReplaceableGroup(-1605271130)
        // This is true whenever the action slot reads 16384, whether the comparison above set it
        // or the caller passed it in.
        val actionChanged = (57344 and dirty) == 16384
        var onTextClick = impl.rememberedValue()
        // Reuse the remembered click handler unless the action changed
        if (actionChanged || onTextClick === Composer.Empty) {
            onTextClick = ReportAbuseEventLambda(action, 6)
            impl.updateRememberedValue(onTextClick)
        }
        // Cast to the function type that ClickableSpanText.content takes as its click handler.
        val onSpanClick = onTextClick as Function1<*, *>
        impl.V(false)
        ClickableSpanText.content(
            text,
            spanText,
            textModifier,
            null,
            textStyle,
            0,
            false,
            0,
            null,
            onSpanClick,
            impl,
            (dirty shr 6) and 126,
            488
        )
        ComposeEndHelper.endNode(impl, false, true, false, false)
    }
    // The scope keeps every argument and the original changed flags, so this function can be run
    // again on its own.
    val scope = impl.Z()
    if (scope != null) {
        scope.d = TextContentLambda(modifier, imageRes, text, spanText, action, changed)
    }
}

/**
 * Shows the campaign detail error message for errorCode. onClickListener is handed on only inside
 * the composable lambda.
 */
fun showErrorAlert(
    errorCode: Int?,
    onClickListener: (() -> Unit)?,
    composer: Composer,
    changed: Int
) {
    val impl = composer.startRestartGroup(1937894698)
    var dirty = changed
    if ((changed and 14) == 0) {
        dirty = changed or (if (impl.changed(errorCode)) 4 else 2)
    }
    if ((changed and 112) == 0) {
        dirty = dirty or if (impl.changedInstance(onClickListener)) 32 else 16
    }
    // 18 is 2+16, meaning both errorCode and onClickListener are unchanged.
    if ((dirty and 91) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val str = StringResources.stringResource(
            R.string.campaign_detail_error_state,
            impl
        )
        ErrorStates.ErrorStateWithTitle(
            null,
            errorCode,
            "",
            str,
            ComposableLambda2.composableLambda(impl, 307934953, VerificationOtpLambda(onClickListener, 2)),
            impl,
            (dirty shl 3) and 112 or 24960,
            1
        )
    }
    val scope = impl.Z()
    if (scope != null) {
        scope.d = ScreenContent(errorCode, onClickListener, changed, 1)
    }
}

/**
 * A padded, coloured Box that centres showErrorAlert. When bit 0 of defaults is set, modifier
 * falls back to Modifier.
 */
fun showErrorPanel(
    modifier: Modifier?,
    errorCode: Int?,
    onClickListener: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var panelModifier = modifier
    val impl = composer.startRestartGroup(-275758086)
    // Bit 0 of defaults: no modifier was passed
    val defaultModifier = defaults and 1
    var dirty: Int
    if (defaultModifier != 0) {
        // 6 fills the modifier slot, so the default is never compared against a stored value.
        dirty = changed or 6
    } else if ((changed and 14) == 0) {
        dirty = (if (impl.changed(panelModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (impl.changed(errorCode)) 32 else 16)
    }
    if ((changed and 896) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClickListener)) 256 else 128)
    }
    // 146 is 2+16+128, meaning all three parameters are unchanged.
    if ((731 and dirty) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The default is applied only on the path that composes, after the skip test.
        if (defaultModifier != 0) {
            panelModifier = Modifier
        }
        val containerColor = (impl.consume(LocalColorScheme.local) as ColorScheme).k()
        val background = androidx.compose.foundation.c_2.b(
            androidx.compose.foundation.layout.g_2.f(
                panelModifier,
                DonationSpacing.panelPadding
            ),
            containerColor,
            ColorPalette.shape
        )
        val center = Alignment.Companion.e
        impl.startReplaceableGroup(733328855)
        val MeasurePolicy = BoxMeasure.boxMeasurePolicy(
            center,
            false,
            impl
        )
        impl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = impl.P
        val localMap = impl.Q()
        val value = ComposeUiNode.ComposeNodeCompanion.nodeFactory
        val materializer = Box.materializer(background)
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
        // Shifting by 3 moves errorCode from 112 to 14 and onClickListener from 896 to 112, which
        // are showErrorAlert's two slots. 126 drops everything else.
        showErrorAlert(errorCode, onClickListener, impl, dirty shr 3 and 126)
        ComposeEndHelper.endNode(impl, false, true, false, false)
    }
    // Captured after the default is applied, so the restart lambda passes the resolved modifier
    // along with the original defaults.
    val finalModifier = panelModifier
    val scope = impl.Z()
    if (scope != null) {
        scope.d = { composerArg: Any?, _: Any? ->
            showErrorPanel(
                finalModifier,
                errorCode,
                onClickListener,
                composerArg as Composer,
                ComposeFlags.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
