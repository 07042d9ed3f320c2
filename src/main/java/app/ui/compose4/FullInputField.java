/*
 * Stores the fourteen arguments and both flag words of one MessageComposerKt.MessageComposer call
 * and makes that call again, unchanged, on the Composer it is invoked with. Only the first flag
 * word gets its lowest bit set before ComposerUtils.changedFlags; the second goes through as
 * stored. The flags passed to invoke are read and discarded.
 */
package app.ui.compose4;

import app.compose.util.ComposerUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FullInputField extends Lambda
        implements Function2 {
    public final String text;
    public final Function1<String, Unit> onValueChange;
    public final boolean enabled;
    public final boolean singleLine;
    public final long textColor;
    public final long hintColor;
    public final long backgroundColor;
    public final long borderColor;
    public final long iconTint;
    public final long contentColor;
    public final Function0<Unit> onSend;
    public final Function1<String, Unit> onFocusChanged;
    public final Function1<Boolean, Unit> onAttach;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * changed and changed1 are two separate flag words, kept apart all the way to MessageComposer.
     */
    public final int changed;
    public final int changed1;

    /**
     * Parameters are stored in the same order MessageComposer receives them, so keep both lists
     * aligned when adding one. Six long colors sit side by side, and swapping two of them still
     * compiles.
     */
    public FullInputField(
            final String text,
            final Function1 onValueChange,
            final boolean enabled,
            final boolean singleLine,
            final long textColor,
            final long hintColor,
            final long backgroundColor,
            final long borderColor,
            final long iconTint,
            final long contentColor,
            final Function0 onSend,
            final Function1 onFocusChanged,
            final Function1 onAttach,
            final androidx.compose.ui.Modifier modifier,
            final int changed,
            final int changed1) {
        super(2);
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.iconTint = iconTint;
        this.contentColor = contentColor;
        this.onSend = onSend;
        this.onFocusChanged = onFocusChanged;
        this.onAttach = onAttach;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object changed) {
        // The flags argument is only unboxed and then discarded; a value that is not a Number
        // makes the cast throw ClassCastException.
        final androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // With stored values 0 and 4, changedFlags receives 1 and 4: only this word gets bit 0
        // set.
        final int changed1 = ComposerUtils.changedFlags(this.changed | 1);
        final int changed2 = ComposerUtils.changedFlags(this.changed1);
        // Locals are read in reverse order, which has no effect because every field is final.
        final androidx.compose.ui.Modifier modifier = this.modifier;
        final Function1<Boolean, Unit> onAttach = this.onAttach;
        final Function1<String, Unit> onFocusChanged = this.onFocusChanged;
        final Function0<Unit> onSend = this.onSend;
        final long contentColor = this.contentColor;
        final long iconTint = this.iconTint;
        final long borderColor = this.borderColor;
        final long backgroundColor = this.backgroundColor;
        final long hintColor = this.hintColor;
        final long textColor = this.textColor;
        final boolean singleLine = this.singleLine;
        final boolean enabled = this.enabled;
        final Function1<String, Unit> onValueChange = this.onValueChange;
        final String text = this.text;
        // onFocusChanged here is typed over String and onAttach over Boolean; both are passed on
        // as stored.
        MessageComposerKt.MessageComposer(
                text,
                onValueChange,
                enabled,
                singleLine,
                textColor,
                hintColor,
                backgroundColor,
                borderColor,
                iconTint,
                contentColor,
                onSend,
                onFocusChanged,
                onAttach,
                modifier,
                composer1,
                changed1,
                changed2);
        return Unit.INSTANCE;
    }
}
