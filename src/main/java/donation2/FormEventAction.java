/*
 * A no-argument callback that sends the stored event handler a new SetCoachMarkClosed event for
 * the DonationStepTorteVex step each time it is invoked, then returns Unit. Its only state is the
 * handler.
 */
package donation2;

import donation.DonationEvent;
import donation3.DonationStep;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FormEventAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<DonationEvent, Unit> onEvent;

    public FormEventAction(Function1<? super DonationEvent, Unit> onEvent) {
        super(0);
        this.onEvent = (Function1<DonationEvent, Unit>) onEvent;
    }

    @Override
    public final Object invoke() {
        DonationEvent.SetCoachMarkClosed event = new DonationEvent.SetCoachMarkClosed(DonationStep.DonationStepTorteVex.INSTANCE);
        this.onEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
