/*
 * Each run reads the streak result from a Compose State, which subscribes this lambda to that
 * state, so a new value re-runs it. It wraps the view model in a fresh ZakatEffectMapper and
 * passes it, with the enabled flag and the payment config, to MelteBexContent.
 */
package com.alvitec.android.payment.success.zakat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import donation.model.PaymentSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.donation.LoadDonationStreakUseCase;

/**
 * Content lambda that renders MelteBexContent from the current donation streak result and the
 * payment config.
 */
public final class MelteBexScreenLambda extends Lambda implements Function2 {
    public final PaymentSuccess config;
    public final boolean isEnabled;
    /**
     * Built from a MutableState but read only through the State view.
     */
    public final State<MelteBexViewModel.State> state;
    public final MelteBexViewModel callbacks;

    public MelteBexScreenLambda(PaymentSuccess paymentSuccess, boolean z, MutableState mutableState, MelteBexViewModel melteBexViewModel) {
        super(2);
        this.config = paymentSuccess;
        this.isEnabled = z;
        this.state = mutableState;
        this.callbacks = melteBexViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading getValue here, inside composition, is what registers the dependency on the
            // state.
            LoadDonationStreakUseCase.DonationStreakState donationStreakState = this.state.getValue().getDonationStreakResult();
            ZakatEffectMapper zakatEffectMapper = new ZakatEffectMapper(this.callbacks);
            boolean z = this.isEnabled;
            // Zero flags tell the callee nothing is known about its arguments, so it compares them
            // itself.
            MelteBexKt.MelteBexContent(donationStreakState, this.config, z, zakatEffectMapper, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
