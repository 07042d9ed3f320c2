package donation.mydonation;

import donation.DonationEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RefreshAction extends Lambda implements Function0 {
    public final Function1<DonationEvent, Unit> onAction;

    public RefreshAction(IntentForwarder intentForwarder) {
        super(0);
        this.onAction = intentForwarder;
    }

    /**
     * Sends the shared RetryMimezo instance. No arguments are captured, so repeated invocations
     * can't be told apart.
     */
    @Override
    public final Object invoke() {
        onAction.invoke(DonationEvent.RetryMimezo.INSTANCE);
        return Unit.INSTANCE;
    }
}
