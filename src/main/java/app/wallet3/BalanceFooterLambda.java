/*
 * Re-runs LoadingSkeleton for the Composer given to invoke, taking its flags from the captured
 * $$dirty.
 */
package app.wallet3;

import app.ui.layout.ButtonScope;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class BalanceFooterLambda extends Lambda implements Function2 {
    public final int $$dirty;
    public ButtonScope textStyle;

    public BalanceFooterLambda(int i) {
        super(2);
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // LoadingSkeleton takes the flags before the composer. Bit 0 is set first, so a captured 0
        // is passed on as 1.
        WalletScreenKt.LoadingSkeleton(RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), composer);
        return Unit.INSTANCE;
    }
}
