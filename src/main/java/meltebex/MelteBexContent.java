/*
 * Forwards a donation-streak state, payment-success data, a header flag and an event handler to
 * MelteBexKt.MelteBexContent whenever Compose calls it with a Composer. The handler is stored as a
 * UiEvent callback and cast back to ZakatEffectMapper on each call; the constructor accepts only a
 * ZakatEffectMapper and the field is final, so that cast holds.
 */
package meltebex;

import androidx.compose.runtime.Composer;

import com.alvitec.android.payment.success.zakat.ZakatEffectMapper;
import com.alvitec.android.payment.success.zakat.MelteBexKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.donation.LoadDonationStreakUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import donation.model.PaymentSuccess;

import donation.event3.UiEvent;

/**
 * Compose restart lambda that re-runs MelteBexContent with the arguments captured at
 * construction.
 */
public final class MelteBexContent extends Lambda implements Function2 {

    public final LoadDonationStreakUseCase.DonationStreakState state;
    public final PaymentSuccess params;
    public final boolean showHeader;
    public final Function1<UiEvent, Unit> onEvent;
    /**
     * Bit 0 is ORed in before updateChangedFlags, so flags of 2 go through as 3; the int that
     * invoke receives is ignored.
     */
    public final int changedBits;

    public MelteBexContent(LoadDonationStreakUseCase.DonationStreakState state, PaymentSuccess params, boolean showHeader, ZakatEffectMapper onEvent, int changed) {
        super(2);
        this.state = state;
        this.params = params;
        this.showHeader = showHeader;
        this.onEvent = onEvent;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        MelteBexKt.MelteBexContent(state, params, showHeader, (ZakatEffectMapper) onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
