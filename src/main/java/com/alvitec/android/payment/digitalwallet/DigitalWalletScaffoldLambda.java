/*
 * Builds the digital wallet Scaffold. invoke wraps a ProgramScreenLambda and a
 * DigitalWalletScaffoldContent as ComposableLambda instances and passes them to ScaffoldKt.b,
 * together with the captured ScaffoldState and the shared
 * DigitalWalletScreenLambdas.digitalWalletScreenLambda. Both wrapped lambdas receive the same
 * event handler.
 */
package com.alvitec.android.payment.digitalwallet;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.evsaza.ui.ProgramScreenLambda;

import digitalwallet.mvi.DigitalWalletEvent;
import app.digitalwallet.ui.DigitalWalletScreenLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DigitalWalletScaffoldLambda extends Lambda implements Function2 {
    public final ScaffoldState scaffoldState;
    public final Function1<DigitalWalletEvent, Unit> onEvent;
    public final DigitalWalletViewModel.State state;

    public DigitalWalletScaffoldLambda(ScaffoldState scaffoldState2, DigitalWalletEventHandler akad, DigitalWalletViewModel.State mSspQuranFriday2212) {
        super(2);
        this.scaffoldState = scaffoldState2;
        this.onEvent = akad;
        this.state = mSspQuranFriday2212;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the flags masked with 11 equal 2 and composer.h() is true. Flags of
        // 2 give 2 & 11 = 2 and leave the choice to h(), while flags of 3 give 3 and always build
        // the scaffold.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.h()) {
            int i2 = 2;
            ScaffoldState scaffoldState2 = this.scaffoldState;
            DigitalWalletEventHandler digitalWalletUtil = (DigitalWalletEventHandler) this.onEvent;
            ProgramScreenLambda goalsEntitySupportLambda = new ProgramScreenLambda(digitalWalletUtil, i2);
            ComposableLambda p2 = ComposableLambdaKt.b(composer, 469868127, goalsEntitySupportLambda);
            ComposableLambda composableLambda2 = DigitalWalletScreenLambdas.digitalWalletScreenLambda;
            DigitalWalletViewModel.State mSspQuranFriday2212 = this.state;
            // A new DigitalWalletScaffoldContent is built from the current state on every pass
            // that is not skipped; nothing here caches it.
            DigitalWalletScaffoldContent ssBookmark = new DigitalWalletScaffoldContent(mSspQuranFriday2212, digitalWalletUtil);
            ComposableLambda composableLambda3 = ComposableLambdaKt.b(composer, -803099304, ssBookmark);
            // Apart from the composer, only scaffoldState2, p2, composableLambda2 and
            // composableLambda3 vary; every other argument is a fixed constant.
            ScaffoldKt.b(null, scaffoldState2, p2, null, composableLambda2, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, composableLambda3, composer, 24960, 12582912, 131049);
        } else {
            // Taken only when the skip test above holds, so ScaffoldKt.b is not called on that
            // pass.
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
