/*
 * Composable content lambda that builds a send button from the captured text, callback, enabled
 * flag, hint and color. On each pass that is not skipped, it remembers a TextCallbackAction keyed
 * on the callback and text, and a DescriptionSemanticsLambda keyed on the hint. Each is rebuilt
 * only when its own inputs change. It then hands the action, an enabled state, an
 * AppendedSemanticsElement and a SendIcon lambda to MessageComposerKt.SendButton.
 */
package app.ui.compose4;

import app.compose.actions.TextCallbackAction;
import app.compose.semantics.DescriptionSemanticsLambda;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.t_2;

public final class ClearableTextField extends Lambda
        implements Function2 {
    public final Function1<String, Unit> onTextChange;
    public final String text;
    public final boolean enabled;
    public final String hint;
    public final long textColor;

    public ClearableTextField(
            final Function1<? super String, Unit> onTextChange,
            final String text,
            final boolean enabled,
            final String hint,
            final long textColor) {
        super(2);
        // The cast only changes the static type; generics are erased, so nothing is checked at run
        // time.
        this.onTextChange = (Function1<String, Unit>) onTextChange;
        this.text = text;
        this.enabled = enabled;
        this.hint = hint;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object changed) {
        final androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        if ((((Number) changed).intValue() & 0xb) == 2
                && composer1.getSkipping()) {
            // skipToGroupEnd() leaves the previous output of this group in place, so no remembered
            // value is read or replaced on that pass.
            composer1.skipToGroupEnd();
        } else {
            // Each startReplaceableGroup(...) here is closed by endReplaceableGroup() before the next one opens; keep the pairs together
            // when moving code.
            composer1.startReplaceableGroup(89825189);
            final Function1<String, Unit> onTextChange = this.onTextChange;
            boolean invalid = composer1.changed(onTextChange);
            final String text = this.text;
            // Using |= rather than || makes changed(text) run even when the first check returned true,
            // so both inputs are checked on every pass.
            invalid |= composer1.changed(text);
            Object key = composer1.rememberedValue();
            // Composer.Empty is what rememberedValue() returns when nothing has been stored in
            // this slot yet, so the first pass always builds the action.
            final Object composerEmptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || key == composerEmptyKey) {
                // The action captures text and onTextChange as they are now, which is why a change
                // in either one must rebuild it.
                key = new TextCallbackAction(1, text, onTextChange);
                composer1.updateRememberedValue(key);
            }
            final Function0 function0 = (Function0) key;
            composer1.endReplaceableGroup();
            // False whenever enabled is false, and then t_2.F is not called at all; otherwise it
            // is the negation of t_2.F(text).
            final boolean isSendEnabled = this.enabled
                    && !t_2.F(text);
            composer1.startReplaceableGroup(89832560);
            final String hint = this.hint;
            // Plain assignment, not |=, so the result of the first group does not carry over: the
            // hint group is rebuilt only when the hint changes.
            invalid = composer1.changed(hint);
            key = composer1.rememberedValue();
            if (invalid || key == composerEmptyKey) {
                key = new DescriptionSemanticsLambda(hint, 1);
                composer1.updateRememberedValue(key);
            }
            final Function1 function2 = (Function1) key;
            composer1.endReplaceableGroup();
            final AppendedSemanticsElement semantics = new AppendedSemanticsElement(function2, true);
            // Given the composer, the fixed key 1181527234 and a SendIcon that takes the hint as
            // its description and textColor as its tint.
            final androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.b(
                    composer1,
                    1181527234,
                    new SendIcon(
                            hint,
                            this.textColor)
            );
            final Function0 onClick = function0;
            final int changed2 = 3072;
            // semantics fills the argument slot that ClickableContent fills with its modifier, and
            // 3072 is passed as the flags whatever this lambda received.
            MessageComposerKt.SendButton(
                    onClick,
                    isSendEnabled,
                    semantics,
                    content,
                    composer1,
                    changed2);
        }
        return Unit.INSTANCE;
    }
}
