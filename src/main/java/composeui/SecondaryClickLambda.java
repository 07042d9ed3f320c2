/*
 * No-argument callback that sends DonationEvent.ButtonPaymentClicked to the wrapped
 * IntentForwarder on every invocation, then returns Unit.
 */
package composeui;

import donation.event.DonationEvent;
import app.donation.state.IntentForwarder;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SecondaryClickLambda extends Lambda implements Function0 {
    
    public final Function1<DonationEvent, Unit> onClick;
    
    public SecondaryClickLambda(IntentForwarder forwarder) {
        super(0);
        // One instance can be invoked any number of times, and each call sends exactly one event.
        this.onClick = forwarder;
    }
    
    @Override
    public final Object invoke() {
        this.onClick.invoke(DonationEvent.ButtonPaymentClicked.instance);
        return Unit.INSTANCE;
    }
}
