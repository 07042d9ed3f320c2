/*
 * Zero-argument callback that passes its captured amount to onAmountSelected each time it runs, so
 * one instance is built per amount.
 */
package help;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DonationAmountSelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final int amount;
    public final Function1<Integer, Unit> onAmountSelected;

    public DonationAmountSelectAction(int amount, Function1 onAmountSelected) {
        super(0);
        this.onAmountSelected = onAmountSelected;
        this.amount = amount;
    }

    @Override
    public final Unit invoke() {
        // The int is boxed to Integer because Function1 takes an object argument.
        Integer selectedAmount = amount;
        onAmountSelected.invoke(selectedAmount);
        return Unit.INSTANCE;
    }
}
