/*
 * Callback that calls ElmeLinDetailKt.LoadingShimmer with the captured $$changed mask, after
 * setting its lowest bit and passing it through updateChangedFlags.
 */
package app.ixbezo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWithFlags extends Lambda implements Function2 {
    public final int $$changed;

    public ComposableWithFlags(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // In Compose changed masks, bit 0 marks a forced call, so the re-invoked composable does
        // not skip.
        ElmeLinDetailKt.LoadingShimmer(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
