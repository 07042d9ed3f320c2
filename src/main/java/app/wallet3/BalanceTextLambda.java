/*
 * Re-runs WalletDonationTitle for the Composer given to invoke. It captures only the $$dirty flags
 * and adds bit 0 before updateChangedFlags, so a captured 2 becomes 3.
 */
package app.wallet3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class BalanceTextLambda extends Lambda implements Function2 {
    public final int $$dirty;

    public BalanceTextLambda(int i) {
        super(2);
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        WalletScreenKt.WalletDonationTitle(RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), composer);
        return Unit.INSTANCE;
    }
}
