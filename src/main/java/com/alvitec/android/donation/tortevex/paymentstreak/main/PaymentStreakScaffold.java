/*
 * Outer layer of the payment streak page: a Surface in the theme's background colour. Its content
 * is a PaymentStreakBodyContent built from the same callback and state holder. The body is wrapped
 * with composableLambda so Surface can compose it in its content slot.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentStreakScaffold extends Lambda implements Function2 {
    public final Function1<MainEvent, Unit> callback;
    public final androidx.compose.runtime.State<TorteVexPaymentMainViewModel.State> stateHolder;

    public PaymentStreakScaffold(MainIntentSender callback, MutableState stateHolder) {
        super(2);
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If the masked changed flags equal 2 and the composer may skip, skipToGroupEnd keeps the
        // earlier output and no Surface is rebuilt.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colour comes from LocalColorScheme on each run, so a theme change above this
            // point reaches the page.
            SurfaceKt.Surface(null, null, ((ColorScheme) composer.consume(LocalColorScheme.key)).background(), 0L, null, 0.0F,
                    ComposableLambdaKt.composableLambda(composer, -257221907, true, new PaymentStreakBodyContent((MainIntentSender) callback, (MutableState) stateHolder)),
                    composer, 1572864, 59);
        }
        return Unit.INSTANCE;
    }
}
