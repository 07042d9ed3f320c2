/*
 * No-argument callback that sends DismissWakafConfirmationBottomSheet to the captured event
 * handler each time it runs. The constructor takes an IntentForwarder and stores it as a Function1
 * of DonationEvent, so that forwarder receives the event.
 */
package unnamed;

import app.donation.state.IntentForwarder;

import donation.event.DonationEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchClickAction extends Lambda implements Function0 {

    public final Function1<DonationEvent, Unit> onEvent;

    public DispatchClickAction(IntentForwarder onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The same singleton event instance is sent on every invocation; no per-click data is
        // attached.
        this.onEvent.invoke(DonationEvent.DismissWakafConfirmationBottomSheet.INSTANCE);
        return Unit.INSTANCE;
    }
}
