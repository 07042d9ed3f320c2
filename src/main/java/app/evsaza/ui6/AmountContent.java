/*
 * Function object that, when invoked with a Composer as its first argument, calls
 * WalletBalanceScreen.balanceRow with the stored amount. The second argument is not used, and
 * invoke does not read the value field.
 */
package app.evsaza.ui6;

import H.B0_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountContent extends Lambda implements Function2 {
    public B0_2 value;
    public final long amount;
    public final int changedFlags;


    public AmountContent(long amount, int i) {
        super(2);
        this.amount = amount;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // ORing in 1 sets the lowest bit before updateChangedFlags runs. For example, changedFlags
        // 4 is passed on as 5.
        int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        long balance = this.amount;
        WalletBalanceScreen.balanceRow(balance, (androidx.compose.runtime.Composer) p1, j);
        return Unit.INSTANCE;
    }
}
