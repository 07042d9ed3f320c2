/*
 * Composes a row node and, inside it, a box node by driving the composer directly. Each node opens
 * groups, creates or reuses its node, applies its measure policy and locals, and refreshes the key
 * hash when needed before emitting children. The box emits the placeholder when allowed and then
 * the inner text field, and the content follows the box within the row. The node constructor and
 * setter references fetched for the row are reused for the box.
 */
package app.ui.compose4

import B.V_2
import B.W_2
import G0.y_2
import H.A0_2
import androidx.compose.runtime.SkippableUpdater
import a0.m1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import app.functions2.n_2
import kotlin.jvm.internal.Lambda

import zendesk.ui.compose.android.R.dimen

// Lays out the inner text field with its placeholder in a weighted box, followed by the content.
class TextFieldLayout(
    content: i0.a_2,
    @JvmField val text: String,
    @JvmField val placeholderOnlyWhenEmpty: Boolean,
    @JvmField val placeholder: Function2<androidx.compose.runtime.Composer, Int, Unit>
) : Lambda<Unit>(3), n_2<Function2<androidx.compose.runtime.Composer, Int, Unit>, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * The constructor's i0.a_2 is cast here once. A value that is not a two-argument function
     * fails with ClassCastException at construction.
     */
    @JvmField
    val content: Function2<androidx.compose.runtime.Composer, Int, Unit> = content as Function2<androidx.compose.runtime.Composer, Int, Unit>

    /**
     * innerTextField is the receiver whose change bits are tracked. It is compared by instance
     * through changedInstance, unlike the composer.changed check in AttachButtonContent.
     */
    override fun l(innerTextField: Function2<androidx.compose.runtime.Composer, Int, Unit>, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changedInstance(innerTextField)) 4 else 2
        }
        // Skips only when the tracked bits report unchanged (dirty and 0x5b equals 18) and the
        // composer allows it.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The row gets the shared ComposerSemanticsSecond object with flag false, the same
            // pattern MessageComposer uses with ComposerSemanticsThird.
            val rowModifier = O0.o_2.a(
                androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.Modifier, 1.0f),
                false,
                ComposerSemanticsSecond.INSTANCE
            )
            val rowAlignment = androidx.compose.ui.Alignment.Companion.l
            composer.startReplaceableGroup(693286680)
            val rowMeasurePolicy = A0_2.a(androidx.compose.foundation.layout.Arrangement.Start, rowAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val nodeConstructor = I0.e_2.a_2.b_5
            val rowContent = y_2.c(rowModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // The setter references are held in locals so the box below can apply its own policy,
            // locals and key hash with the same ones, along with nodeConstructor.
            val setMeasurePolicy = I0.e_2.a_2.f_4
            m1_2.a(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = I0.e_2.a_2.e_4
            m1_2.a(composer, rowLocals, setLocals)
            val setKeyHash = I0.e_2.a_2.i
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                V_2.b(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            W_2.e(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
            tu.a_2.p
            // Rejects a weight of zero or less with IllegalArgumentException before the weight
            // element is built; here the weight is 1.0.
            if (!(1.0f > 0.0)) {
                val message = W_2.b("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The same vertical dimen id fills the second and fourth padding arguments, mirroring
            // how MessageComposer passes paddingVertical twice.
            val paddedModifier = androidx.compose.foundation.layout.g_2.i(
                LayoutWeightElement(kotlin.ranges.e_2.c(1.0f, Float.MAX_VALUE), true),
                N0.f_2.d(dimen.zuic_message_composer_text_padding_start, composer),
                N0.f_2.d(dimen.zuic_message_composer_text_padding_vertical, composer),
                N0.f_2.d(dimen.zuic_message_composer_text_padding_end, composer),
                N0.f_2.d(dimen.zuic_message_composer_text_padding_vertical, composer)
            )
            val boxAlignment = androidx.compose.ui.Alignment.Companion.k
            val boxModifier = paddedModifier.n(VerticalAlignElement(boxAlignment))
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = H.i_2.c(androidx.compose.ui.Alignment.Companion.a, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxContent = y_2.c(boxModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            m1_2.a(composer, boxMeasurePolicy, setMeasurePolicy)
            m1_2.a(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                V_2.b(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            W_2.e(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
            composer.startReplaceableGroup(113271569)
            // Example: text "hi" with placeholderOnlyWhenEmpty true hides the placeholder, while
            // with false it is emitted alongside the typed text. Empty text always emits it.
            if (text.isEmpty() || !placeholderOnlyWhenEmpty) {
                placeholder.invoke(composer, 0)
            }
            // Every startReplaceableGroup(...) group opened above needs one matching endReplaceableGroup() in reverse order. Adding or
            // removing one shifts slot positions.
            composer.endReplaceableGroup()
            // Passes only the receiver's 0xe bits, so the inner field learns whether it changed
            // without inheriting other flags.
            innerTextField.invoke(composer, dirty and 0xe)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Content is emitted after the box node closes, so it sits next to the box in the row
            // rather than inside it.
            content.invoke(composer, 0)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
