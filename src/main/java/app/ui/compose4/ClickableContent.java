package app.ui.compose4;

import app.compose.util.ComposerUtils;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds SendButton's arguments and passes them on with the composer given to invoke.
 */
public final class ClickableContent extends s_2
        implements Function2 {
    public final Function0<Unit> onClick;
    public final boolean enabled;
    public final androidx.compose.ui.e_2 modifier;
    public final Function2<a0.l_2, Integer, Unit> content;
    public final int changed;

    public ClickableContent(
            final Function0 onClick,
            final boolean enabled,
            final androidx.compose.ui.e_2 modifier,
            final i0.a_2 content,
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
        final a0.l_2 composer1 = (a0.l_2) composer;
        ((Number) changed).intValue();
        // Bit 0 is forced on, so a stored 2 is passed as changedFlags(3).
        final int changed1 = ComposerUtils.changedFlags(this.changed | 1);
        // The field is typed Function2, but it is only assigned from an i0.a_2, so this cast
        // holds.
        final i0.a_2 content = (i0.a_2) this.content;
        final androidx.compose.ui.e_2 modifier = this.modifier;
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
