/*
 * Re-runs BankItemRow for one bank entry with the captured modifier, item, enabled flag and click
 * callback, using the Composer passed to invoke.
 */
package wallet.withdraw;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class WithdrawFormLambda extends Lambda implements Function2 {
    public final boolean $enabled;
    public final int $fullLength;
    public final Modifier $modifier;
    public final Function0<Unit> $onClickEvent;
    public final BankItemViewModel $state;

    public WithdrawFormLambda(Modifier modifier, BankItemViewModel bankItemViewModel, boolean z, Function0 function0, int i) {
        super(2);
        this.$modifier = modifier;
        this.$state = bankItemViewModel;
        this.$enabled = z;
        this.$onClickEvent = function0;
        this.$fullLength = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // $fullLength serves as the flag word here. It goes to updateChangedFlags with bit 0 set,
        // so 8 becomes 9, and the int argument to invoke is not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$fullLength | 1);
        BankListKt.BankItemRow(this.$modifier, this.$state, this.$enabled, this.$onClickEvent, composer, changed);
        return Unit.INSTANCE;
    }
}
