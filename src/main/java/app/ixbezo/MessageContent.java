/*
 * Callback that calls DetailComponentsKt.KeyValueRow with the captured modifier, two strings and
 * callback, using $title with bit 0 set as the changed mask.
 */
package app.ixbezo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageContent extends Lambda implements Function2 {
    public final String $actionLabel;
    public final Function0<Unit> $data;
    public final androidx.compose.ui.Modifier $modifier;
    public final String $placeholder;
    public final int $title;

    /**
     * The int argument is stored in $title and used only to build the mask. $actionLabel and
     * $placeholder go to KeyValueRow as its second and third arguments, so the order of the two
     * strings here must match KeyValueRow's parameters.
     */
    public MessageContent(androidx.compose.ui.Modifier modifier, String str, String str2, Function0 function0, int i) {
        super(2);
        this.$modifier = modifier;
        this.$actionLabel = str;
        this.$placeholder = str2;
        this.$data = function0;
        this.$title = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$title | 1);
        DetailComponentsKt.KeyValueRow(this.$modifier, this.$actionLabel, this.$placeholder, this.$data, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
