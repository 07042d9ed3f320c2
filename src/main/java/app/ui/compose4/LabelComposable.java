/*
 * Stores the text, color, modifier and flags of one MessageComposerKt.ComposerText call and
 * repeats it on the Composer it is invoked with. The stored flags get their lowest bit set and
 * pass through ComposerUtils.changedFlags, while the flags given to invoke are ignored.
 */
package app.ui.compose4;

import app.compose.util.ComposerUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable extends Lambda
        implements Function2 {
    public final String text;
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public LabelComposable(
            final String text,
            final long color,
            final androidx.compose.ui.Modifier modifier,
            final int changed) {
        super(2);
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object changed) {
        final androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // A stored 4 is sent as changedFlags(5).
        final int changed1 = ComposerUtils.changedFlags(this.changed | 1);
        final long color = this.color;
        final androidx.compose.ui.Modifier modifier = this.modifier;
        // text is read straight from the field while the other values go through locals, with the
        // same result since all fields are final.
        MessageComposerKt.ComposerText(
                text,
                color,
                modifier,
                composer1,
                changed1);
        return Unit.INSTANCE;
    }
}
