/*
 * Adapts an event callback into a no-argument Kotlin function: each invoke sends the
 * ScreenEvent.OnResendClick singleton to onEvent and returns Unit, so it fits any Function0 slot.
 */
package com.alvitec.android.wallet.verifyrefundotp;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class RetryClickAction
        extends Lambda<Unit>
        implements Function0<Unit> {
    @NotNull
    public final Function1<ScreenEvent, Unit> onEvent;

    public RetryClickAction(@NotNull Function1<? super ScreenEvent, Unit> onEvent) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.onEvent = (Function1<ScreenEvent, Unit>) onEvent;
    }

    @Override
    @NotNull
    public Unit invoke() {
        onEvent.invoke(ScreenEvent.OnResendClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
