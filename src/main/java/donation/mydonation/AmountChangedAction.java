/*
 * A one-argument callback that turns a number into a ScrollDepth event and passes it to the
 * forwarder it was given.
 */
package donation.mydonation;

import donation.DonationEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AmountChangedAction extends Lambda implements Function1 {
    public final Function1<DonationEvent, Unit> onAction;

    public AmountChangedAction(IntentForwarder intentForwarder) {
        super(1);
        this.onAction = intentForwarder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted, and intValue() truncates it, so 12.9 becomes 12. An argument
        // that is not a Number throws ClassCastException here.
        int intValue = ((Number) obj).intValue();
        DonationEvent.ScrollDepth scrollDepth = new DonationEvent.ScrollDepth(intValue);
        onAction.invoke(scrollDepth);
        return Unit.INSTANCE;
    }
}
