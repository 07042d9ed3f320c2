/*
 * Provides three composables for the home impact area. ImpactCard and HomeImpact each emit a
 * full-width, 140 dp tall layout node holding a constraint layout, while ImpactLoadingPlaceholder
 * draws a shimmering 108 dp block with 16 dp padding. ImpactCard and HomeImpact follow the same
 * sequence: build the modifier, open a node, set its measure policy, composition locals and key
 * hash, then read three remembered values and hand them to l1.m_2.c. The pair it returns supplies
 * the measure policy and a function given to the content lambda. Each composable registers an
 * update scope that recomposes it with the same arguments.
 */
@file:JvmName("HomeImpactComposables")

package app.home.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import app.semantics.ScrollLambda3
import app.shimmer.ShimmerHighlights
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Intrinsics

/**
 * Recomposition of this card is skipped only when onClick is unchanged and the composer is
 * skipping.
 */
fun ImpactCard(
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1994590167)
    var updatedChanged = changed

    // If the caller passed no change information for onClick (low bits 0), it is compared now: 0x4
    // when it differs from last time, 0x2 when it is equal.
    if (changed and 0xE == 0) {
        updatedChanged = updatedChanged or if (composer.changed(onClick)) 0x4 else 0x2
    }

    // For example, an unchanged onClick gives 0x2, and 0x2 and 0xB is 0x2, so the body is skipped
    // when the composer allows it.
    if (updatedChanged and 0xB == 0x2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val containerHeightModifier = O0.o_2.a(
            androidx.compose.foundation.layout.i_2.d(
                androidx.compose.foundation.layout.i_2.c(Modifier.Companion, 1.0f),
                140f
            ),
            false,
            ErrorContainerSemantics
        )

        composer.startReplaceableGroup(733328855)

        val bindingDecl = H.i_2.c(
            Alignment.TopStart,
            false,
            composer
        )

        composer.startReplaceableGroup(-1323940314)

        val cacheValue1 = composer.compoundKeyHash

        val currentCompositionLocalMap1 = composer.currentCompositionLocalMap

        val constructor = ComposeUiNode.Constructor

        val applyFn = G0.y_2.c(containerHeightModifier)

        // A node can only be emitted through an Applier; otherwise a0.i_2.a is called and a
        // NullPointerException is thrown.
        if (composer.applier !is Applier<*>) {
            a0.i_2.a()
            throw NullPointerException()
        }

        composer.startNode()

        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }

        a0.m1_2.a(composer, bindingDecl, ComposeUiNode.SetMeasurePolicy)
        a0.m1_2.a(
            composer,
            currentCompositionLocalMap1,
            ComposeUiNode.SetResolvedCompositionLocals
        )

        val keyBoxUpdater = ComposeUiNode.SetCompositeKeyHash

        // The compound key hash is applied to the node only when inserting or when it differs from
        // the remembered copy. The copy is updated first so the next pass compares against the new
        // value.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cacheValue1)) {
            composer.updateRememberedValue(cacheValue1)
            composer.apply(cacheValue1, keyBoxUpdater)
        }

        E.k_2.f(0, applyFn, androidx.compose.runtime.SkippableUpdater<ComposeUiNode>(composer), composer, 2_058_660_585)

        val source = androidx.compose.foundation.layout.i_2.c(Modifier.Companion, 1.0f)
            .then(androidx.compose.foundation.layout.i_2.b)

        composer.startReplaceableGroup(-270_267_587)

        // Constraint layout state: measurer, scope and remeasure flag, each remembered once.
        composer.startReplaceableGroup(-3_687_241)

        val rememberedScroll = composer.rememberedValue()
        val scrollValue = if (rememberedScroll === Composer.Empty) C.h_2.g(composer) else rememberedScroll

        composer.endReplaceableGroup()

        val scrollState = scrollValue as l1.N_2
        composer.startReplaceableGroup(-3_687_241)

        val rememberedConstraint = composer.rememberedValue()
        val constraintValue =
            if (rememberedConstraint === Composer.Empty) E8.p_2.c(composer) else rememberedConstraint

        composer.endReplaceableGroup()

        val constraintLayoutReceiver = constraintValue as androidx.constraintlayout.compose.ConstraintLayoutScope
        composer.startReplaceableGroup(-3_687_241)

        // This slot creates a MutableState that starts at false and stores it, so the same state
        // object is reused on later passes.
        var rememberedInnerMutable = composer.rememberedValue()

        if (rememberedInnerMutable === Composer.Empty) {
            rememberedInnerMutable = a0.X0_2.f(false, a0.l1_2.a)

            composer.updateRememberedValue(rememberedInnerMutable)
        }

        composer.endReplaceableGroup()

        // The returned pair is split into the measure policy for the layout node and a no-argument
        // function that is passed to the content lambda.
        @Suppress("UNCHECKED_CAST")
        val pairResult = l1.m_2.c(
            constraintLayoutReceiver,
            rememberedInnerMutable as MutableState<Boolean>,
            scrollState,
            composer
        )

        val keyCache = pairResult.first as MeasurePolicy
        @Suppress("UNCHECKED_CAST")
        val keyManager = pairResult.second as Function0<Unit>
        val backdropModifier = O0.o_2.a(source, false, ScrollLambda(scrollState, 0))
        // The content lambda is built each pass from the remembered scope, the function from the
        // pair, onClick and updatedChanged, and is wrapped by i0.c_2.b under the key -819894182.
        val backgroundLambda1 = i0.c_2.b(
            composer,
            -819_894_182,
            ItemComposableSingletons2(
                constraintLayoutReceiver,
                keyManager,
                onClick,
                updatedChanged
            )
        )

        G0.y_2.a(backdropModifier, backgroundLambda1, keyCache, composer, 48)
        I.D_2.f(composer, false, false, true, false)
        composer.endReplaceableGroup()
    }

    // The restart scope recomposes with the original changed plus bit 0x1; for example, 0 becomes
    // 0x1.
    composer.endRestartGroup()?.updateScope { nodeComposer: Composer, _: Int ->
        ImpactCard(onClick, nodeComposer, changed or 0x1)
    }
}

/**
 * Draws the loading placeholder. flag is used only in the skip check, where any non-zero value
 * forces the body to run.
 */
fun ImpactLoadingPlaceholder(
    flag: Int,
    composer: Composer,
) {
    composer.startRestartGroup(-256527418)
    if (flag != 0 || !composer.skipping) {
        val container = androidx.compose.foundation.layout.i_2.d(
            androidx.compose.foundation.layout.g_2.f(
                androidx.compose.foundation.layout.i_2.c(Modifier.Companion, 1.0f),
                16f
            ),
            108f
        )

        val shimmer = ShimmerHighlights.rememberShimmer(composer)

        H.i_2.a(C7.b0_2.e(container, 0L, O.f_2.a(4), shimmer, 50), composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    // On restart the same flag is reused and the revision argument is ignored.
    composer.endRestartGroup()?.updateScope { innerComposer, revision ->
        ImpactLoadingPlaceholder(flag, innerComposer)
    }
}

/**
 * Builds the same layout as ImpactCard but uses ScrollLambda2 on the outer node and passes
 * homeImpact to the content. There is no skip check, so the body runs on every composition of this
 * group, and changed is only forwarded, with 0x1 added, on restart.
 */
fun HomeImpact(
    homeImpact: app.home.HomeImpact,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-213586509)

    val modifierContainer = androidx.compose.foundation.layout.i_2.c(Modifier.Companion, 1.0f)
    val heightModifier = androidx.compose.foundation.layout.i_2.d(modifierContainer, 140f)

    val transitionModifier = O0.o_2.a(heightModifier, false, ScrollLambda2)

    composer.startReplaceableGroup(733328855)

    val containerComposable = H.i_2.c(
        Alignment.TopStart,
        false,
        composer
    )

    composer.startReplaceableGroup(-1_323_940_314)

    val hashValueRef = composer.compoundKeyHash
    val currentMapRef = composer.currentCompositionLocalMap
    val containerBuilder = ComposeUiNode.Constructor
    val containerWidget = G0.y_2.c(transitionModifier)

    if (composer.applier !is Applier<*>) {
        a0.i_2.a()
        throw NullPointerException()
    }

    composer.startNode()

    if (composer.inserting) {
        composer.createNode(containerBuilder)
    } else {
        composer.useNode()
    }

    a0.m1_2.a(
        composer,
        containerComposable,
        ComposeUiNode.SetMeasurePolicy
    )
    a0.m1_2.a(
        composer,
        currentMapRef,
        ComposeUiNode.SetResolvedCompositionLocals
    )

    val setHash = ComposeUiNode.SetCompositeKeyHash
    val inserting = composer.inserting || !Intrinsics.areEqual(
        composer.rememberedValue(),
        hashValueRef
    )

    if (inserting) {
        composer.updateRememberedValue(hashValueRef)
        composer.apply(hashValueRef, setHash)
    }

    E.k_2.f(0, containerWidget, androidx.compose.runtime.SkippableUpdater<ComposeUiNode>(composer), composer, 2_058_660_585)

    val scopeModifier = androidx.compose.foundation.layout.i_2.c(Modifier.Companion, 1.0f)
        .then(androidx.compose.foundation.layout.i_2.b)

    composer.startReplaceableGroup(-270_267_587)

    // Constraint layout state: measurer, scope and remeasure flag, each remembered once.
    composer.startReplaceableGroup(-3_687_241)
    val rememberedScroll = composer.rememberedValue()
    val scrollValue = if (rememberedScroll === Composer.Empty) C.h_2.g(composer) else rememberedScroll
    composer.endReplaceableGroup()
    val scrollHandle = scrollValue as l1.N_2

    composer.startReplaceableGroup(-3_687_241)
    val rememberedScope = composer.rememberedValue()
    val scopeValue = if (rememberedScope === Composer.Empty) E8.p_2.c(composer) else rememberedScope
    composer.endReplaceableGroup()

    val cloner = scopeValue as androidx.constraintlayout.compose.ConstraintLayoutScope

    composer.startReplaceableGroup(-3_687_241)

    var rotation = composer.rememberedValue()

    if (rotation === Composer.Empty) {
        rotation = a0.X0_2.f(false, a0.l1_2.a)
        composer.updateRememberedValue(rotation)
    }

    composer.endReplaceableGroup()

    @Suppress("UNCHECKED_CAST")
    val cloneMutable = rotation as MutableState<Boolean>

    val pairResult = l1.m_2.c(cloner, cloneMutable, scrollHandle, composer)

    val pointA = pairResult.first as MeasurePolicy

    @Suppress("UNCHECKED_CAST")
    val cloneHandler = pairResult.second as Function0<Unit>

    // The content modifier uses a ScrollLambda3 bound to the same remembered l1.N_2 value as the
    // measure policy, here with 2 as its second argument.
    val vectorLine = O0.o_2.a(scopeModifier, false, ScrollLambda3(scrollHandle, 2))

    val newHandler = i0.c_2.b(
        composer,
        -819_894_182,
        ItemComposableSingletons3(cloner, cloneHandler, homeImpact, onClick)
    )

    G0.y_2.a(
        vectorLine,
        newHandler,
        pointA,
        composer,
        0x30
    )
    I.D_2.f(composer, false, false, true, false)
    composer.endReplaceableGroup()

    composer.endRestartGroup()?.updateScope { nestedComposer: Composer, version: Int ->
        HomeImpact(
            homeImpact = homeImpact,
            onClick = onClick,
            composer = nestedComposer,
            changed = changed or 0x1
        )
    }
}
