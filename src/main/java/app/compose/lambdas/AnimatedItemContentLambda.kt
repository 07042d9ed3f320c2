/*
 * Composes one item's content inside a single box whose alpha and scale come from two remembered
 * animatables. Each call compares item with current and picks the timing from that result and from
 * how many non-null entries items holds. It then hands each animatable and its spec to a0.N_2.c,
 * keyed on visibility. The animatables' current values go into a layer modifier, and the layout
 * node is emitted with emitNode called inside it. The animatables persist across recompositions,
 * so a visibility flip changes only what is passed to those calls, not the animatables themselves.
 */
package app.compose.lambdas

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Lambda

/**
 * Wraps an item's content in a box whose opacity and scale animate when the item
 * becomes or stops being the current one.
 */
class AnimatedItemContentLambda(
    val item: S.y3_2?,
    val current: S.y3_2?,
    items: ArrayList<S.y3_2?>,
    val callback: S.I1_2<S.y3_2>,
) : Lambda<Unit>(3), Function3<Function2<Composer?, Int, Unit>, Composer?, Int, Unit> {
    /**
     * Holds a read-only view of the constructor list. The delay rule below counts its non-null
     * entries on every call.
     */
    val items: List<S.y3_2?> = items

    override operator fun invoke(
        emitNode: Function2<Composer?, Int, Unit>,
        composer: Composer?,
        changedBits: Int,
    ) {
        var changed = changedBits
        // When the caller's bits for emitNode carry no information, the composer is asked whether
        // the lambda changed, and 4 (changed) or 2 (same) is recorded.
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer!!.changed(emitNode)) 4 else 2
        }
        // Skips only when emitNode is known to be unchanged and the caller's other bits match. For
        // example, changedBits 16 with an unchanged emitNode gives 18, and 18 and 0x5b is 18, so a
        // skipping composer jumps to the group end.
        if (((changed and 0x5b) == 18) && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Two nulls also compare equal, so a null item counts as visible while current is
            // null.
            val isVisible = item == current
            val duration = if (isVisible) 150 else 75
            val delay =
                (
                    if (isVisible) {
                        val visibleItems = items.filterNotNull()
                        // Appearing waits only when items holds other non-null entries: items [a,
                        // b] gives 75, while [a] or [a, null] gives 0. Disappearing always uses 75
                        // with delay 0.
                        if (visibleItems.size != 1) 75 else 0
                    } else {
                        0
                    }
                )

            val easing = C.F_2.c
            val opacitySpec = C.y0_2(duration, delay, easing)
            // Only the opacity effect receives this completion action; the scale effect is given
            // none.
            val onAnimationFinish = J.u_2(1, item, callback)
            composer!!.startReplaceableGroup(
                1016418159,
            )
            composer.startReplaceableGroup(-492369756)
            var value = composer.rememberedValue()
            // The initial value is stored only on first composition. Later flips of isVisible
            // reuse the same animatable, so its start value is never reset.
            if (value === Composer.Empty) {
                value = C.d_2.a(if (!isVisible) 1.0f else 0.0f)
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()
            val opacityAnimatable = value as C.c_2
            a0.N_2.c(composer, isVisible, S.C3_2(opacityAnimatable, isVisible, opacitySpec, onAnimationFinish, null))
            val opacity = opacityAnimatable.c
            composer.endReplaceableGroup()
            val scaleSpec = C.y0_2(duration, delay, C.F_2.a)
            composer.startReplaceableGroup(2003504988)
            composer.startReplaceableGroup(-492369756)
            var scaleValue = composer.rememberedValue()
            if (scaleValue === Composer.Empty) {
                scaleValue = C.d_2.a(if (isVisible) 0.8f else 1.0f)
                composer.updateRememberedValue(scaleValue)
            }
            composer.endReplaceableGroup()
            val scaleAnimatable = scaleValue as C.c_2
            a0.N_2.c(composer, isVisible, S.D3_2(scaleAnimatable, isVisible, scaleSpec, null))
            val scale = scaleAnimatable.c
            composer.endReplaceableGroup()
            // The same scale value fills the first two float slots and opacity fills the third.
            val modifier = O0.o_2.a(
                androidx.compose.ui.graphics.a_2.b(
                    Modifier,
                    (scale.b.value as Number).toFloat(),
                    (scale.b.value as Number).toFloat(),
                    (opacity.b.value as Number).toFloat(),
                    0.0f,
                    0.0f,
                    null,
                    false,
                    131064,
                ),
                false,
                Ot.e_2(item, 2),
            )
            composer.startReplaceableGroup(733328855)
            val measurePolicy = H.i_2.c(androidx.compose.ui.Alignment.Companion.a, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentProvider = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val applyNode = G0.y_2.c(modifier)
            if (composer.applier !is Applier<*>) {
                // always throws
                a0.i_2.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            a0.m1_2.a(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            a0.m1_2.a(composer, currentProvider, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                B.V_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            B.W_2.e(0, applyNode, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
            // Passes only emitNode's own change bits (changed and 0xe), so the caller's other
            // flags do not reach it.
            emitNode(composer, changed and 0xe)
            // These ends close the groups and the node in reverse order of opening. Dropping or
            // reordering one leaves the composer's group stack unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
