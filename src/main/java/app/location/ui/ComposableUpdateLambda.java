/*
 * A two-argument callback that, given a Composer, calls LocationScreenKt.SearchIcon again with the
 * changed flags it captured.
 */
package app.location.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateLambda extends Lambda implements Function2 {
    public final int flags;

    public ComposableUpdateLambda(int flags) {
        super(2);
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        Composer composer = (Composer) p1;
        // Bit 0 of the captured flags is set before they pass through updateChangedFlags; the
        // second argument is only cast to Number and its value is discarded.
        LocationScreenKt.SearchIcon(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer);
        return Unit.INSTANCE;
    }
}
