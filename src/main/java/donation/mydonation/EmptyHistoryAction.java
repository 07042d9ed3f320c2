/*
 * A zero-argument callback that sends a new DonationNowClicked event tagged with the
 * EMPTY_STATE_HISTORY source. EmptyButtonContent creates and remembers it as its click handler.
 */
package donation.mydonation;

import app.donation.streak.MyDonationTracker;

import donation.DonationEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmptyHistoryAction extends Lambda implements Function0 {
    public final Function1<DonationEvent, Unit> onAction;

    public EmptyHistoryAction(IntentForwarder intentForwarder) {
        super(0);
        this.onAction = intentForwarder;
    }

    @Override
    public final Object invoke() {
        // A fresh event is built per call, differing from the category and dua variants only in
        // its source.
        DonationEvent.DonationNowClicked event = new DonationEvent.DonationNowClicked(MyDonationTracker.EmptyStateSource.EMPTY_STATE_HISTORY);
        onAction.invoke(event);
        return Unit.INSTANCE;
    }
}
