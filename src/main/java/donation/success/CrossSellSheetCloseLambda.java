/*
 * Click callback for the cross-sell sheet's close button: each invocation sends the single
 * CrossSellSheetButtonCloseClick event to the donation success dispatcher and returns Unit.
 */
package donation.success;

import dalmerio.EvsaZaEvent;

import com.alvitec.android.payment.success.donation.DonationSuccessDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CrossSellSheetCloseLambda extends Lambda implements Function0 {
    public final Function1<EvsaZaEvent, Unit> onEvent;

    @Override
    public final Object invoke() {
        this.onEvent.invoke(EvsaZaEvent.CrossSellSheetButtonCloseClick.INSTANCE);
        return Unit.INSTANCE;
    }

    public CrossSellSheetCloseLambda(DonationSuccessDispatcher dispatcher) {
        super(0);
        // The dispatcher is kept as a plain Function1, so invoke passes the event to it directly
        // with no further routing.
        this.onEvent = dispatcher;
    }
}
