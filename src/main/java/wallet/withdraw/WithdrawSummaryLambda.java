/*
 * Re-runs BankListSheet with the captured modifier, empty-list label, bank list and event handler.
 * It passes along the Composer it is invoked with and flags taken from $$changed.
 */
package wallet.withdraw;

import androidx.compose.ui.Modifier;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import withdraw.WithdrawViewModel.WithdrawIntent;

public final class WithdrawSummaryLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final String $emptyLabel;
    public final Modifier $modifier;
    public final Function1<WithdrawIntent, Unit> $onEvent;
    public final List<BankItemViewModel> $state;

    /**
     * Only a WithdrawEffectHandler is accepted here, so the cast of $onEvent in invoke always
     * succeeds.
     */
    public WithdrawSummaryLambda(Modifier modifier, String str, List<BankItemViewModel> list, WithdrawEffectHandler withdrawEffectHandler, int i) {
        super(2);
        this.$modifier = modifier;
        this.$emptyLabel = str;
        this.$state = list;
        this.$onEvent = withdrawEffectHandler;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on $$changed before updateChangedFlags, so a captured 0 becomes 1. The
        // unboxed int argument is not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BankListKt.BankListSheet(this.$modifier, this.$emptyLabel, this.$state, (WithdrawEffectHandler) this.$onEvent, composer, changed);
        return Unit.INSTANCE;
    }
}
