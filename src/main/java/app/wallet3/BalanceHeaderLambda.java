/*
 * Re-runs BalanceSection with the balance amount, wallet status and retry callback captured at
 * construction, for the Composer supplied to invoke.
 */
package app.wallet3;

import app.ui.layout.ButtonScope;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import wallet.WalletStatus;

public final class BalanceHeaderLambda extends Lambda implements Function2 {
    public final Function0<Unit> $onRetry;
    public final WalletStatus $state;
    public final long $balance;
    public final int $$dirty;
    public ButtonScope textStyle;

    public BalanceHeaderLambda(long j, WalletStatus walletStatus, Function0 function0, int i) {
        super(2);
        this.$balance = j;
        this.$state = walletStatus;
        this.$onRetry = function0;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument to invoke is not used. Instead, the captured $$dirty with bit 0 set
        // goes through updateChangedFlags, so a captured 2 becomes 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        WalletScreenKt.BalanceSection(this.$balance, this.$state, this.$onRetry, composer, changed);
        return Unit.INSTANCE;
    }
}
