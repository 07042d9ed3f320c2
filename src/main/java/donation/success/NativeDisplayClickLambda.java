/*
 * Click callback for a CleverTap native display item: each invocation sends
 * CleverTapNativeDisplayClicked to the donation success dispatcher and returns Unit.
 */
package donation.success;

import dalmerio.EvsaZaEvent;

import com.alvitec.android.payment.success.donation.DonationSuccessDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NativeDisplayClickLambda extends Lambda implements Function0 {
    public final Function1<EvsaZaEvent, Unit> onEvent;

    @Override
    public final Object invoke() {
        this.onEvent.invoke(EvsaZaEvent.CleverTapNativeDisplayClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public NativeDisplayClickLambda(DonationSuccessDispatcher dispatcher) {
        super(0);
        // The dispatcher is kept as a Function1, so invoke passes the event straight to it.
        this.onEvent = dispatcher;
    }
}
