/*
 * Reruns TorteVexPaymentMainScreenKt.MainScreen on the given composer with the state, callback and
 * changed flags saved at construction.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentStreakDialogWrapper extends Lambda implements Function2 {
    public final TorteVexPaymentMainViewModel.State state;
    public final Function1<MainEvent, Unit> callback;
    /**
     * Flags of the original call; every rerun starts from these.
     */
    public final int changedFlags;

    public PaymentStreakDialogWrapper(TorteVexPaymentMainViewModel.State state, MainIntentSender callback, int changedFlags) {
        super(2);
        this.state = state;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit is forced on before updateChangedFlags derives the flags for this rerun
        // from the saved value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        MainIntentSender typedCallback = (MainIntentSender) callback;
        TorteVexPaymentMainScreenKt.MainScreen(state, typedCallback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
