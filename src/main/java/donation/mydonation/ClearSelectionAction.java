/*
 * A zero-argument callback that sends the shared SeeAllCategoryClicked event through the stored
 * forwarder each time it is invoked.
 */
package donation.mydonation;

import donation.DonationEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearSelectionAction extends Lambda implements Function0 {
    public final Function1<DonationEvent, Unit> onAction;

    /**
     * The forwarder is stored as given, so a null forwarder fails only when invoke runs.
     */
    public ClearSelectionAction(IntentForwarder intentForwarder) {
        super(0);
        this.onAction = intentForwarder;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(DonationEvent.SeeAllCategoryClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
