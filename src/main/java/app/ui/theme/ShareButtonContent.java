/*
 * Re-runs TextFieldContent.SelectVariant with a HazardVariant colour set, state, label and click
 * callback captured at construction. The generic invoke casts the Composer, unboxes the int and
 * delegates, then returns Unit.
 */
package app.ui.theme;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShareButtonContent extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final ButtonVariant.HazardVariant $colors;
    public final ButtonState $state;
    public final String $label;
    public final Function0<Unit> $onClick;
    public final int $$changed;

    public ShareButtonContent(Modifier modifier, ButtonVariant.HazardVariant colors, ButtonState state, String label, Function0 onClick, int changed) {
        // The value 2 is the arity required by Function2.
        super(2);
        this.$modifier = modifier;
        this.$colors = colors;
        this.$state = state;
        this.$label = label;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Setting the lowest bit forces the call, and the captured flags replace the unused
        // changed parameter.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TextFieldContent.SelectVariant(this.$modifier, this.$colors, this.$state, this.$label, this.$onClick, composer, changedFlags);
    }
}
