/*
 * A zero-argument callback that sends the shared RetryHistory event through the stored forwarder
 * on every invocation.
 */
package donation.mydonation;

import donation.DonationEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenHelpAction extends Lambda implements Function0 {
    public final Function1<DonationEvent, Unit> onAction;

    public OpenHelpAction(IntentForwarder intentForwarder) {
        super(0);
        this.onAction = intentForwarder;
    }

    @Override
    public final Object invoke() {
        // There is no per-call data, so repeated clicks reach the handler as the same singleton.
        onAction.invoke(DonationEvent.RetryHistory.INSTANCE);
        return Unit.INSTANCE;
    }
}
