/*
 * Zero-argument callback: each time it is invoked it sends the ReloadDonationDetail intent to the
 * captured event handler, then returns Unit.
 */
package com.alvitec.android.payment.summary.paymentguide;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReloadDonationDetailLambda extends Lambda implements Function0 {
    public final Function1<PaymentSummaryViewModel.Intent2, Unit> onEvent;

    public ReloadDonationDetailLambda(DispatchReference function1) {
        super(0);
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        // The intent is a shared singleton, so every call dispatches the same object.
        this.onEvent.invoke(PaymentSummaryViewModel.Intent2.ReloadDonationDetail.instance);
        return Unit.INSTANCE;
    }
}
