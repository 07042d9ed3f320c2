/*
 * Restart block that RefundOtpScreen installs on its recompose scope: it keeps the state, onEvent
 * and changed flags of one call, and each invoke runs RefundOtpScreen again with them and the
 * composer it is given.
 */
package com.alvitec.android.wallet.verifyrefundotp;

import androidx.lifecycle.C_2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class RefundOtpScreenLambda
        extends Lambda<Unit>
        implements Function2<Composer, Integer, Unit> {
    /**
     * The original call's flags; invoke ignores its own flags argument and passes these with bit 0
     * set, through updateChangedFlags. RefundOtpScreen tests bit 0 to skip its defaults block.
     */
    public final int changed;
    @NotNull
    public final Function1<ScreenEvent, Unit> onEvent;
    @NotNull
    public final C_2<VerifyRefundOtpViewModel.State> state;

    public RefundOtpScreenLambda(@NotNull C_2<VerifyRefundOtpViewModel.State> state, @NotNull Function1<? super ScreenEvent, Unit> onEvent, int changed) {
        super(2);
        this.state = state;
        this.onEvent = (Function1<ScreenEvent, Unit>) onEvent;
        this.changed = changed;
    }

    @Override
    @NotNull
    public Unit invoke(Composer composer, Integer flags) {
        // Restarts the screen composable with the captured arguments
        VerifyRefundOtpScreenKt.RefundOtpScreen(state, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags((changed | 1)));
        return Unit.INSTANCE;
    }
}
