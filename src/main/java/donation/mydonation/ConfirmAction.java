/*
 * A zero-argument callback that sends the shared RetryAll event through the stored forwarder.
 * SubmitAction sends this same event.
 */
package donation.mydonation;

import donation.DonationEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmAction extends Lambda implements Function0 {
    public final Function1<DonationEvent, Unit> onAction;

    public ConfirmAction(IntentForwarder intentForwarder) {
        super(0);
        this.onAction = intentForwarder;
    }

    @Override
    public final Object invoke() {
        // Each call passes the same singleton, so the handler cannot tell one call from another.
        onAction.invoke(DonationEvent.RetryAll.INSTANCE);
        return Unit.INSTANCE;
    }
}
