/*
 * Reruns TorteVexPaymentMainScreenKt.MainScreenWithLiveData with the LiveData source, callback and
 * changed flags saved at construction. The flags for the rerun come from the saved ones with the
 * lowest bit set, passed through updateChangedFlags.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentStreakStateContent extends Lambda implements Function2 {
    public final C_2<TorteVexPaymentMainViewModel.State> liveState;
    public final Function1<MainEvent, Unit> callback;
    public final int changedFlags;

    public PaymentStreakStateContent(LiveData liveState, MainIntentSender callback, int changedFlags) {
        super(2);
        this.liveState = liveState;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // liveState is typed C_2 but the constructor only stores a LiveData, so the cast back
        // holds. The callback cast holds because the constructor takes a MainIntentSender.
        TorteVexPaymentMainScreenKt.MainScreenWithLiveData((LiveData) liveState, (MainIntentSender) callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
