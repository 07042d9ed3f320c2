/*
 * Holds the arguments of one MessageComposerKt.SendButton call and repeats that call, with the
 * same click callback, enabled flag, modifier and content, on whatever Composer it is invoked
 * with. The flags passed at invoke time are not used. Instead, the stored changed value has its
 * lowest bit set and goes through ComposerUtils.changedFlags before reaching SendButton.
 */
package app.ui.compose4;

import app.compose.util.ComposerUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableContent extends Lambda
        implements Function2 {
    public final Function0<Unit> onClick;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> content;
    public final int changed;

    public ClickableContent(
            final Function0 onClick,
            final boolean enabled,
            final androidx.compose.ui.Modifier modifier,
            final androidx.compose.runtime.internal.ComposableLambdaImpl content,
            final int changed) {
        super(2);
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object changed) {
        // The flags argument is only unboxed below and its value is discarded; the cast still
        // throws ClassCastException if it is not a Number.
        final androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // OR with 1 sets the lowest bit: a stored 0 becomes 1, 6 becomes 7, and 7 stays 7.
        final int changed1 = ComposerUtils.changedFlags(this.changed | 1);
        // This cast cannot fail, because the constructor accepts only a ComposableLambdaImpl even
        // though the field is typed as Function2.
        final androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.content;
        final androidx.compose.ui.Modifier modifier = this.modifier;
        final boolean enabled = this.enabled;
        final Function0<Unit> onClick = this.onClick;
        MessageComposerKt.SendButton(
                onClick,
                enabled,
                modifier,
                content,
                composer1,
                changed1);
        return Unit.INSTANCE;
    }
}
