/*
 * Adapts onEvent into a no-argument Kotlin function that sends
 * ScreenEvent.OnReloadRefundDetailClick and returns Unit; RefundOtpScreen remembers one as a
 * dialog callback and builds a new one when onEvent changes.
 */
package com.alvitec.android.wallet.verifyrefundotp;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class SubmitClickAction
        extends Lambda<Unit>
        implements Function0<Unit> {
    @NotNull
    public final Function1<ScreenEvent, Unit> onEvent;

    public SubmitClickAction(@NotNull Function1<? super ScreenEvent, Unit> onEvent) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.onEvent = (Function1<ScreenEvent, Unit>) onEvent;
    }

    @Override
    @NotNull
    public Unit invoke() {
        onEvent.invoke(ScreenEvent.OnReloadRefundDetailClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
