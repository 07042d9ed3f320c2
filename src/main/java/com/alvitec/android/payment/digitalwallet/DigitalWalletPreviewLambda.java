/*
 * Calls DigitalWalletScreenKt.DigitalWalletScreen with the state and event handler captured at
 * construction, taking the Composer from invoke's first argument. The onEvent field must hold a
 * DigitalWalletEventHandler, because invoke casts it back to that type.
 */
package com.alvitec.android.payment.digitalwallet;

import androidx.compose.runtime.Composer;

import digitalwallet.mvi.DigitalWalletEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DigitalWalletPreviewLambda extends Lambda implements Function2 {
    public final DigitalWalletViewModel.State state;
    public final Function1<DigitalWalletEvent, Unit> onEvent;
    public final int changed;

    public DigitalWalletPreviewLambda(DigitalWalletViewModel.State mSurahDetail3, DigitalWalletEventHandler state, int i2) {
        super(2);
        this.state = mSurahDetail3;
        this.onEvent = state;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i3 = this.changed;
        DigitalWalletViewModel.State state = this.state;
        // The flags passed on are updateChangedFlags applied to the stored value with its lowest
        // bit set, so a stored 0 becomes 1 first.
        DigitalWalletScreenKt.DigitalWalletScreen(state, (DigitalWalletEventHandler) this.onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
        return Unit.INSTANCE;
    }
}
