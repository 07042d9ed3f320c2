/*
 * Click callback for viewing the streak calendar: each invocation sends SeeCalendarStreakClicked
 * to the donation success dispatcher and returns Unit.
 */
package donation.success;

import dalmerio.EvsaZaEvent;

import com.alvitec.android.payment.success.donation.DonationSuccessDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeeCalendarStreakLambda extends Lambda implements Function0 {
    public final Function1<EvsaZaEvent, Unit> onEvent;

    @Override
    public final Object invoke() {
        this.onEvent.invoke(EvsaZaEvent.SeeCalendarStreakClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public SeeCalendarStreakLambda(DonationSuccessDispatcher dispatcher) {
        super(0);
        // The dispatcher is kept as a Function1, so invoke passes the event straight to it.
        this.onEvent = dispatcher;
    }
}
