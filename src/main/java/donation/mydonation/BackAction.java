/*
 * A zero-argument callback that forwards the EvsaZaAdditionalClicked event to the IntentForwarder
 * given at construction. It returns Unit so it can act as a Kotlin Function0.
 */
package donation.mydonation;

import donation.DonationEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackAction extends Lambda implements Function0 {
    public final Function1<DonationEvent, Unit> onAction;

    public BackAction(IntentForwarder intentForwarder) {
        // super(0) sets the arity of zero that Lambda reports for this function.
        super(0);
        this.onAction = intentForwarder;
    }

    /**
     * Sends EvsaZaAdditionalClicked, one shared instance. No data is captured apart from the
     * forwarder.
     */
    @Override
    public final Object invoke() {
        onAction.invoke(DonationEvent.EvsaZaAdditionalClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
