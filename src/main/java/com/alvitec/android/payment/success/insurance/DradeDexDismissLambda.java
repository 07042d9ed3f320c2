/*
 * No-argument callback that sends the Dismiss event singleton to the captured handler and returns
 * Unit. DradeDexButtonLambda remembers one as the error button's dismiss action.
 */
package com.alvitec.android.payment.success.insurance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DradeDexDismissLambda extends Lambda implements Function0 {
    public final Function1<InsurancePaymentSuccessViewModel.Event, Unit> onEvent;

    public DradeDexDismissLambda(ActionDispatcher actionDispatcher) {
        super(0);
        this.onEvent = actionDispatcher;
    }

    @Override
    public final Object invoke() {
        // Each call sends the same singleton, so repeated taps deliver identical events.
        this.onEvent.invoke(InsurancePaymentSuccessViewModel.Event.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
