/*
 * Draws the payment footer for one fixed state snapshot. State and callback are captured at
 * construction and passed straight to TorteVexPaymentFooterKt.PaymentFooter on each run that is
 * not skipped. Nothing in the state is checked before drawing, and a changed state needs a new
 * instance.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main;

import app.donation.tortevex.TorteVexPaymentFooterKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentStreakDialogContent extends Lambda implements Function2 {
    public final TorteVexPaymentMainViewModel.State state;
    public final Function1<MainEvent, Unit> callback;

    public PaymentStreakDialogContent(TorteVexPaymentMainViewModel.State state, MainIntentSender callback) {
        super(2);
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TorteVexPaymentFooterKt.PaymentFooter(state, callback, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
