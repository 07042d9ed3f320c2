/*
 * A zero-argument callback that sends a new DonationNowClicked event tagged with the
 * EMPTY_STATE_CATEGORY source. That source value is its only difference from EmptyDuaAction and
 * EmptyHistoryAction.
 */
package donation.mydonation;

import app.donation.streak.MyDonationTracker;

import donation.DonationEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmptyCategoryAction extends Lambda implements Function0 {
    public final Function1<DonationEvent, Unit> onAction;

    public EmptyCategoryAction(IntentForwarder intentForwarder) {
        super(0);
        this.onAction = intentForwarder;
    }

    @Override
    public final Object invoke() {
        // A fresh event object is created on every invocation.
        DonationEvent.DonationNowClicked event = new DonationEvent.DonationNowClicked(MyDonationTracker.EmptyStateSource.EMPTY_STATE_CATEGORY);
        onAction.invoke(event);
        return Unit.INSTANCE;
    }
}
