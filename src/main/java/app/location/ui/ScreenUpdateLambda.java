/*
 * A two-argument callback that, given a Composer, calls LocationComposables.ShimmerPlaceholders
 * again with the captured changed flags.
 */
package app.location.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenUpdateLambda extends Lambda implements Function2 {
    public final int flags;

    public ScreenUpdateLambda(int flags) {
        super(2);
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        Composer composer = (Composer) p1;
        int flags = this.flags;
        // Bit 0 is set on the flags before updateChangedFlags; the second argument is cast to
        // Number and discarded.
        LocationComposables.ShimmerPlaceholders(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer);
        return Unit.INSTANCE;
    }
}
