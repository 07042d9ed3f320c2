package donation.mydonation;

import donation.DonationEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExitAction extends Lambda implements Function0 {
    public final Function1<DonationEvent, Unit> onAction;

    public ExitAction(IntentForwarder intentForwarder) {
        super(0);
        this.onAction = intentForwarder;
    }

    /**
     * Sends the shared EvsaZaClicked instance. There is no per-call data, so repeated
     * invocations look identical to the handler.
     */
    @Override
    public final Object invoke() {
        onAction.invoke(DonationEvent.EvsaZaClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
