/*
 * A zero-argument callback bound to one history row. It sends DonationHistoryClicked with the row
 * item's id and the index captured at construction.
 */
package donation.mydonation;

import donation.DonationEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction extends Lambda implements Function0 {
    public final Function1<DonationEvent, Unit> onAction;
    public final DonationHistoryDisplayItem item;
    public final int index;

    public ItemClickAction(IntentForwarder intentForwarder, DonationHistoryDisplayItem item, int i) {
        super(0);
        this.onAction = intentForwarder;
        this.item = item;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // item.id is read when the click happens, not at construction, so a null item throws
        // NullPointerException only here. The index is passed on unchecked.
        DonationEvent.DonationHistoryClicked event = new DonationEvent.DonationHistoryClicked(item.id, index);
        onAction.invoke(event);
        return Unit.INSTANCE;
    }
}
