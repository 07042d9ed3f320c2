/*
 * Stores the eleven arguments and two flag words of one MessageComposerKt.ComposerTextField call
 * and repeats that call on the Composer it is invoked with. The stored first flag word gets its
 * lowest bit set before ComposerUtils.changedFlags, and the second goes through as stored. The
 * flags passed to invoke are discarded.
 */
package app.ui.compose4;

import app.compose.util.ComposerUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputField extends Lambda
        implements Function2 {
    public final String text;
    public final Function1<String, Unit> onValueChange;
    public final Function1<Boolean, Unit> onFocusChanged;
    public final boolean enabled;
    public final long textColor;
    public final long hintColor;
    public final long backgroundColor;
    /**
     * Typed as Function2, but only a ComposableLambdaImpl can be stored here, since that is the
     * constructor's parameter type.
     */
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> leadingIcon;
    public final androidx.compose.ui.Modifier modifier;
    public final long contentColor;
    /**
     * Any Function2 is accepted here, and it is passed on without a cast, unlike leadingIcon.
     */
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> trailingIcon;
    public final int changed;
    public final int changed1;

    /**
     * Parameters follow ComposerTextField's order. Three adjacent long colors mean a swap still
     * compiles, so keep the two lists aligned.
     */
    public InputField(
            final String text,
            final Function1 onValueChange,
            final Function1 onFocusChanged,
            final boolean enabled,
            final long textColor,
            final long hintColor,
            final long backgroundColor,
            final androidx.compose.runtime.internal.ComposableLambdaImpl leadingIcon,
            final androidx.compose.ui.Modifier modifier,
            final long contentColor,
            final Function2 trailingIcon,
            final int changed,
            final int changed1) {
        super(2);
        this.text = text;
        this.onValueChange = onValueChange;
        this.onFocusChanged = onFocusChanged;
        this.enabled = enabled;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.backgroundColor = backgroundColor;
        this.leadingIcon = leadingIcon;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object changed) {
        // The flags argument is unboxed below only for the cast, which throws ClassCastException
        // if it is not a Number; its value is not used.
        final androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // For example, stored changed 8 and changed1 0 give changedFlags(9) and changedFlags(0).
        final int changed1 = ComposerUtils.changedFlags(this.changed | 1);
        final int changed2 = ComposerUtils.changedFlags(this.changed1);
        final Function2<androidx.compose.runtime.Composer, Integer, Unit> trailingIcon = this.trailingIcon;
        final long contentColor = this.contentColor;
        final androidx.compose.ui.Modifier modifier = this.modifier;
        // This cannot throw, because the field was set from a ComposableLambdaImpl parameter.
        final androidx.compose.runtime.internal.ComposableLambdaImpl leadingIcon = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.leadingIcon;
        final long backgroundColor = this.backgroundColor;
        final long hintColor = this.hintColor;
        final long textColor = this.textColor;
        final boolean enabled = this.enabled;
        final Function1<Boolean, Unit> onFocusChanged = this.onFocusChanged;
        final Function1<String, Unit> onValueChange = this.onValueChange;
        final String text = this.text;
        MessageComposerKt.ComposerTextField(
                text,
                onValueChange,
                onFocusChanged,
                enabled,
                textColor,
                hintColor,
                backgroundColor,
                leadingIcon,
                modifier,
                contentColor,
                trailingIcon,
                composer1,
                changed1,
                changed2);
        return Unit.INSTANCE;
    }
}
