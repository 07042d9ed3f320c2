/*
 * Callback that calls DetailComponentsKt.SelectableText with the captured modifier, title, enabled
 * flag and Function0, using $$changed with bit 0 set as the changed mask.
 */
package app.ixbezo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent extends Lambda implements Function2 {
    public final boolean $enabled;
    public final androidx.compose.ui.Modifier $modifier;
    public final String $title;
    public final Function0<Unit> $type;
    public final int $$changed;

    /**
     * The arguments are stored unchanged and passed to SelectableText in the same order, modifier
     * first. Only the int is altered: bit 0 is set before updateChangedFlags.
     */
    public ToggleContent(androidx.compose.ui.Modifier modifier, String str, boolean z, Function0 function0, int i) {
        super(2);
        this.$modifier = modifier;
        this.$title = str;
        this.$enabled = z;
        this.$type = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DetailComponentsKt.SelectableText(this.$modifier, this.$title, this.$enabled, this.$type, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
