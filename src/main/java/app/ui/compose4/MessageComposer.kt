/*
 * Composes a row, laid out with Arrangement.Start and padded from the stored start, vertical and
 * end values, that holds an optional attach button followed by ComposerTextField. Each callback
 * handed down is wrapped once and kept in a remembered slot. It is replaced only when
 * composer.changed reports a new value, so children receive the same function objects across
 * recompositions. The attach button, its click wrapper and its semantics are built only when
 * showAttachButton is true.
 */
package app.ui.compose4

import B.V_2
import B.W_2
import Ci.AttachButtonSemantics
import G0.y_2
import H.A0_2
import H.B0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.SkippableUpdater
import a0.m1_2
import app.functions2.n_2
import kotlin.jvm.internal.Lambda

/**
 * Holds every value the row needs. paddingVertical is passed twice, and the tints are split:
 * iconTint goes to the text field and attachButtonTint to the attach button.
 */
class MessageComposer(
    @JvmField val paddingStart: Float,
    @JvmField val paddingVertical: Float,
    @JvmField val paddingEnd: Float,
    @JvmField val showAttachButton: Boolean,
    @JvmField val onAttachClick: () -> Unit,
    @JvmField val attachmentContentDescription: String,
    @JvmField val text: String,
    @JvmField val onTextChange: (String) -> Unit,
    @JvmField val onFocusChange: (Boolean) -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val textColor: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val iconTint: Long,
    @JvmField val attachButtonTint: Long,
    @JvmField val onSubmit: (String) -> Unit,
    @JvmField val placeholder: String,
    @JvmField val placeholderTextColor: Long,
    @JvmField val clearSearchContentDescription: String
) : Lambda<Unit>(3), n_2<B0_2, androidx.compose.runtime.Composer, Int, Unit> {

    override fun l(`$this$ComposerContainer`: B0_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // No bits are computed for the receiver, so skipping depends only on changed and
        // composer.skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping here drops the whole row body, so none of the remembered callbacks below
            // are refreshed on that pass.
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = androidx.compose.ui.Modifier
            val start = paddingStart
            val vertical = paddingVertical
            // paddingVertical fills both the second and fourth arguments; for example, start 8,
            // vertical 4 and end 12 pass 8, 4, 12, 4. The shared ComposerSemanticsThird object is
            // attached with false.
            val rowModifier = O0.o_2.a(
                androidx.compose.foundation.layout.g_2.i(modifierCompanion, start, vertical, paddingEnd, vertical),
                false,
                ComposerSemanticsThird.INSTANCE
            )
            val rowAlignment = androidx.compose.ui.Alignment.Companion.l
            // Group keys must be the same constants on every pass so the composer can match this
            // row's slots with the previous composition.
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
            // On first insertion a new node is made from nodeConstructor. On later passes the
            // existing node in this slot is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            m1_2.a(composer, rowMeasurePolicy, I0.e_2.a_2.f_4)
            m1_2.a(composer, rowLocals, I0.e_2.a_2.e_4)
            val setKeyHash = I0.e_2.a_2.i
            // The key hash is written only when inserting or when the value remembered in this
            // slot differs, which avoids a write on steady recompositions.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                V_2.b(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            W_2.e(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
            // This group is opened and closed whether or not showAttachButton is true. Toggling
            // the button therefore shifts only the slots inside it, not the text field slots after
            // it.
            composer.startReplaceableGroup(-2102514329)
            val empty = androidx.compose.runtime.Composer.Empty
            if (showAttachButton) {
                // Click handler and semantics are cached until their captured values change.
                composer.startReplaceableGroup(-2102512683)
                // Copying the field to a local lets the lambda capture just the callback.
                // composer.changed compares it with the stored one, and Empty means nothing is
                // stored yet, as on first composition.
                val attachCallback = onAttachClick
                val clickChanged = composer.changed(attachCallback)
                var cachedClick = composer.rememberedValue()
                if (clickChanged || cachedClick === empty) {
                    cachedClick = { attachCallback() }
                    composer.updateRememberedValue(cachedClick)
                }
                val attachClick = cachedClick as Function0<Unit>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-2102508469)
                val description = attachmentContentDescription
                val descriptionChanged = composer.changed(description)
                var cachedSemantics = composer.rememberedValue()
                if (descriptionChanged || cachedSemantics === empty) {
                    // This is rebuilt only when the description text changes, so the semantics
                    // object stays the same between recompositions with equal text.
                    cachedSemantics = AttachButtonSemantics(description, 2)
                    composer.updateRememberedValue(cachedSemantics)
                }
                val attachSemantics = cachedSemantics as Function1<SemanticsPropertyReceiver, Unit>
                composer.endReplaceableGroup()
                // The modifier carries the cached semantics with flag true, and the button's
                // content receives the same description plus attachButtonTint.
                MessageComposerKt.AttachButton(
                    384,
                    composer,
                    O0.o_2.a(modifierCompanion, true, attachSemantics),
                    i0.c_2.b(composer, -90966565, AttachButtonContent(description, attachButtonTint)),
                    attachClick
                )
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-2102479889)
            // This uses the same caching as the attach click: a new wrapper is remembered only
            // when onTextChange itself changes.
            val textCallback = onTextChange
            val textCallbackChanged = composer.changed(textCallback)
            var cachedTextChange = composer.rememberedValue()
            if (textCallbackChanged || cachedTextChange === empty) {
                cachedTextChange = { value: String -> textCallback(value) }
                composer.updateRememberedValue(cachedTextChange)
            }
            val changeText = cachedTextChange as Function1<String, Unit>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-2102478129)
            val focusCallback = onFocusChange
            val focusCallbackChanged = composer.changed(focusCallback)
            var cachedFocusChange = composer.rememberedValue()
            if (focusCallbackChanged || cachedFocusChange === empty) {
                // Unwraps FocusState to its isFocused flag, so onFocusChange receives true when
                // the field gains focus and false when it loses it.
                cachedFocusChange = { focusState: androidx.compose.ui.focus.FocusState -> focusCallback(focusState.isFocused) }
                composer.updateRememberedValue(cachedFocusChange)
            }
            val focusChange = cachedFocusChange as Function1<androidx.compose.ui.focus.FocusState, Unit>
            composer.endReplaceableGroup()
            // Text and enabled are read once and shared. The text goes to the field and its
            // content, and enabled goes to the field, its content and its trailing part.
            val currentText = text
            val isEnabled = enabled
            val textFieldContent = i0.c_2.b(
                composer,
                -1112679464,
                ComposerTextFieldContent(onSubmit, currentText, isEnabled, placeholder, placeholderTextColor)
            )
            // borderColor feeds both the trailing content and the field, so the two always get the
            // same colour.
            val border = borderColor
            val trailingContent = i0.c_2.b(
                composer,
                -376119256,
                ComposerTrailingContent(clearSearchContentDescription, border, isEnabled)
            )
            val background = backgroundColor
            // The bare Modifier companion is passed, so this caller adds no modifier. background
            // and iconTint pass through unchanged.
            MessageComposerKt.ComposerTextField(
                currentText,
                changeText,
                focusChange,
                isEnabled,
                textColor,
                border,
                background,
                textFieldContent,
                modifierCompanion,
                iconTint,
                trailingContent,
                composer,
                113246208,
                6
            )
            C.h_2.h(composer)
        }
    }
}
