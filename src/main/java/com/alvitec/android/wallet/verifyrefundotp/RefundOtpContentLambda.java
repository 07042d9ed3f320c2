/*
 * Composable body that fills a surface with the current ColorScheme's background color and places
 * inside it a VerifyRefundOtpContent lambda built from the same state and onEvent. RefundOtpScreen
 * wraps an instance with composableLambda and hands it to Card.render. Compose then calls invoke
 * with a composer and change bits, and when those bits allow it and the composer is skipping, the
 * whole body is skipped.
 */
package com.alvitec.android.wallet.verifyrefundotp;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import design.Surfaces;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class RefundOtpContentLambda
        extends Lambda<Unit>
        implements Function2<Composer, Integer, Unit> {
    @NotNull
    public final Function1<ScreenEvent, Unit> onEvent;
    @NotNull
    public final androidx.compose.runtime.State<VerifyRefundOtpViewModel.State> state;

    public RefundOtpContentLambda(@NotNull MutableState<VerifyRefundOtpViewModel.State> state, @NotNull Function1<? super ScreenEvent, Unit> onEvent) {
        super(2);
        this.onEvent = (Function1<ScreenEvent, Unit>) onEvent;
        // Kept as a read-only State and cast back to MutableState for VerifyRefundOtpContent; the
        // only constructor takes a MutableState, so the cast holds.
        this.state = state;
    }

    @Override
    @NotNull
    public Unit invoke(Composer composer, Integer changed) {
        // Skips recomposition when nothing relevant changed
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Surfaces.surface(null, null, ((ColorScheme) composer.consume(LocalColorScheme.key)).background(), 0L, null, 0.0F, ComposableLambdaKt.composableLambda(composer, 610173840, true, new VerifyRefundOtpContent((MutableState<VerifyRefundOtpViewModel.State>) state, onEvent)), composer, 1572864, 59);
        }
        return Unit.INSTANCE;
    }
}
