/*
 * Zero-argument click callback: each time it is invoked it sends the LeftButtonClick intent
 * singleton to the captured event handler, then returns Unit.
 */
package com.alvitec.android.payment.summary.paymentguide;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LeftButtonClickLambda extends Lambda implements Function0 {
    public final Function1<PaymentSummaryViewModel.Intent2, Unit> onEvent;

    public LeftButtonClickLambda(DispatchReference function1) {
        // super(0) records an arity of zero, which matches Function0.
        super(0);
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(PaymentSummaryViewModel.Intent2.LeftButtonClick.instance);
        return Unit.INSTANCE;
    }
}
