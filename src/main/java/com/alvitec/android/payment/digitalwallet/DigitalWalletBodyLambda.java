/*
 * Calls DigitalWalletScreenKt.DigitalWalletScaffold with the padding value, screen state and event
 * handler captured at construction. invoke takes the Composer from its first argument and passes
 * the stored change flags on with the lowest bit set.
 */
package com.alvitec.android.payment.digitalwallet;

import H.r0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import digitalwallet.mvi.DigitalWalletEvent;

public final class DigitalWalletBodyLambda extends Lambda implements Function2 {
    public final r0_2 paddingValues;
    public final DigitalWalletViewModel.State state;
    public final Function1<DigitalWalletEvent, Unit> onEvent;
    public final int changed;

    public DigitalWalletBodyLambda(r0_2 paddingValues, DigitalWalletViewModel.State state, DigitalWalletEventHandler function1, int i2) {
        super(2);
        this.paddingValues = paddingValues;
        this.state = state;
        this.onEvent = function1;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 before updateChangedFlags turns a stored 4 into 5, for example; the result
        // is the flags argument of the scaffold call.
        int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DigitalWalletScreenKt.DigitalWalletScaffold(this.paddingValues, this.state, (DigitalWalletEventHandler) this.onEvent, composer, i2);
        return Unit.INSTANCE;
    }
}
