/*
 * Repeats the call to TorteVexComposables.CalendarTitle using only the stored flags with the low
 * bit set. No UI state or handler is captured.
 */
package pribenex;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TorteVexDefaultLambda extends Lambda implements Function2 {
    public final int changed;

    public TorteVexDefaultLambda(int n) {
        this.changed = n;
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Number) object2).intValue();
        // Unlike the other wrappers here, CalendarTitle takes the flags before the composer.
        TorteVexComposables.CalendarTitle(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) object);
        return Unit.INSTANCE;
    }
}
