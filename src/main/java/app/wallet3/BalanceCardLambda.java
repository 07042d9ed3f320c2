/*
 * Re-runs WalletScreen with the wallet display state, the retry and confirm callbacks and the flag
 * word captured at construction. The caller supplies the Composer and an int to invoke, and only
 * the Composer is used.
 */
package app.wallet3;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class BalanceCardLambda extends Lambda implements Function2 {
    public final int $$dirty;
    public final Function0<Unit> $onConfirm;
    public final Function0<Unit> $onRetry;
    public final WalletDisplay $state;
    public Modifier modifier;

    public BalanceCardLambda(WalletDisplay walletDisplay, Function0 function0, Function0 function02, int i) {
        super(2);
        this.$state = walletDisplay;
        this.$onRetry = function0;
        this.$onConfirm = function02;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is unboxed but its value is not used. The flags come from $$dirty with
        // bit 0 set, so a captured 6 reaches updateChangedFlags as 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        WalletScreenKt.WalletScreen(this.$state, this.$onRetry, this.$onConfirm, composer, changed);
        return Unit.INSTANCE;
    }
}
