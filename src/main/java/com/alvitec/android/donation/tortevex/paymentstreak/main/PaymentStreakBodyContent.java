/*
 * Inner content of the payment streak page, composed inside the Surface built by
 * PaymentStreakScaffold. Each run reads the current TorteVexPaymentMainViewModel state from the
 * shared holder. It passes that state, with the MainEvent callback, to
 * TorteVexPaymentMainScreenKt.MainScreen.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentStreakBodyContent extends Lambda implements Function2 {
    public final Function1<MainEvent, Unit> callback;
    public final androidx.compose.runtime.State<TorteVexPaymentMainViewModel.State> stateHolder;

    public PaymentStreakBodyContent(MainIntentSender callback, MutableState stateHolder) {
        super(2);
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the holder's value ties this content to that state, so a new value makes it
            // run again. The callback cast holds because the constructor only takes a
            // MainIntentSender.
            TorteVexPaymentMainScreenKt.MainScreen(stateHolder.getValue(), (MainIntentSender) callback, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
