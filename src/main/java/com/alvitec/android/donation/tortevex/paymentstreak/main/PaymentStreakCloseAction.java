/*
 * Zero-argument back action for the payment streak page. Each invocation passes the shared
 * MainEvent.BackToPreviousPageClicked instance to the stored callback, then returns Unit.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentStreakCloseAction extends Lambda implements Function0 {
    public final Function1<MainEvent, Unit> callback;

    public PaymentStreakCloseAction(MainIntentSender callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke(MainEvent.BackToPreviousPageClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
