/*
 * No-argument callback that sends DonationEvent.DismissWakafConfirmationBottomSheet to the wrapped
 * IntentForwarder each time it is invoked, then returns Unit.
 */
package composeui;

import app.donation.state.IntentForwarder;
import donation.event.DonationEvent;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickLambda extends Lambda implements Function0 {
    
    public final Function1<DonationEvent, Unit> onClick;
    
    public ItemClickLambda(IntentForwarder forwarder) {
        super(0);
        // The forwarder is kept as a Function1 of DonationEvent, the only view of it that invoke
        // needs.
        this.onClick = forwarder;
    }
    
    @Override
    public final Object invoke() {
        this.onClick.invoke(DonationEvent.DismissWakafConfirmationBottomSheet.instance);
        return Unit.INSTANCE;
    }
}
