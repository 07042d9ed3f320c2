/*
 * Emits one column layout node with top arrangement and runs the stored content inside it with a
 * column scope. It builds the measure policy and then creates or reuses the node. Next it pushes
 * the policy, the composition locals and the key hash into the node. Finally it calls content
 * before closing the node and its groups.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda that lays out [content] in a column.
 */
class ComposableContentLambda(
    content: i0.a_2,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * The generic cast is unchecked beyond the function type itself. A content value that is not a
     * three-argument function fails here at construction with ClassCastException rather than
     * during composition.
     */
    @Suppress("UNCHECKED_CAST")
    val content: Function3<ColumnScope, Composer, Int, Unit> = content as Function3<ColumnScope, Composer, Int, Unit>

    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skips only when the caller's bits give 2 and the composer allows skipping. For example,
        // changed 2 gives 2 and 0xb equal to 2 and may skip, while changed 3 gives 3 and always
        // composes.
        if (((changed and 0xb) == 0x2) && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer!!.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val measurePolicy2 = H.q_2.a(
                androidx.compose.foundation.layout.Arrangement.Top,

                androidx.compose.ui.Alignment.Companion.m,
                composer,
            )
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
            a0.m1_2.a(composer, measurePolicy2, ComposeUiNode.SetMeasurePolicy)
            a0.m1_2.a(composer, currentProvider, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion, and otherwise only when the remembered value
            // differs from the current one.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                B.V_2.b(
                    currentCompositeKeyHash,
                    composer,
                    currentCompositeKeyHash,
                    setCompositeKeyHash,
                )
            }

            B.W_2.e(0, applyNode, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
            // content receives H.s_2.a as its scope and a fixed 6 as its change bits.
            content(
                H.s_2.a,

                composer,

                6,
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }

    }
}
