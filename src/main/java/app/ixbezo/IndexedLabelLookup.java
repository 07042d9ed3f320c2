/*
 * Maps an index to the name of the bank at that position in the captured SimulationState's banks.
 */
package app.ixbezo;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import payment.display.PaymentState;

public final class IndexedLabelLookup extends Lambda implements Function1 {
    public final PaymentState.SimulationState $owner;

    public IndexedLabelLookup(PaymentState.SimulationState simulationState) {
        super(1);
        this.$owner = simulationState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; null or any other type throws before any lookup.
        int intValue = ((Number) obj).intValue();
        return this.$owner.banks.get(intValue).name;
    }
}
