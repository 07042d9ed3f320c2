/*
 * Callback that calls SimulationViewKt.SimulationItemRow for the captured bank item, using $count
 * with bit 0 set, passed through updateChangedFlags, as the changed mask.
 */
package app.ixbezo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import payment.display.PaymentState;

public final class ComposableWithScope extends Lambda implements Function2 {
    public final PaymentState.SimulationState.BankItem $bank;
    public final int $count;

    /**
     * The int argument is used only to build the mask, not as a row index or count.
     */
    public ComposableWithScope(PaymentState.SimulationState.BankItem bankItem, int i) {
        super(2);
        this.$bank = bankItem;
        this.$count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$count | 1);
        SimulationViewKt.SimulationItemRow(this.$bank, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
