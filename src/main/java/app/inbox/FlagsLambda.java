/*
 * Calls InboxPlaceholder again with only a Composer, replaying the flags captured at the first
 * call.
 */
package app.inbox;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsLambda extends Lambda implements Function2 {
    public final int $flags;

    public FlagsLambda(int i) {
        this.$flags = i;
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer$ = (Composer) composer;
        ((Number) changed).intValue();
        // The changed argument passed in is read and dropped. Bit 0 is ORed into the saved flags,
        // and updateChangedFlags normalises the result before it reaches the placeholder.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        InboxScreenKt.InboxPlaceholder($changed, composer$);
        return Unit.INSTANCE;
    }
}
