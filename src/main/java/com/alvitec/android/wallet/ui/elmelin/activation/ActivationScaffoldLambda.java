/*
 * Lays out the activation screen's Material Scaffold. The back action feeds the top-bar lambda, a
 * shared snackbar host composable fills the snackbar slot, and ScaffoldContent gets the forwarder
 * and state holder for the body. The scaffold state is the one ActivationBottomSheetLambda
 * received, so both layers share it.
 */
package com.alvitec.android.wallet.ui.elmelin.activation;

import app.compose.lambdas.QuranMainStore;
import androidx.compose.material.ScaffoldKt;
import app.compose.lambdas.SwitchedLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import elmelin.activation.ActivationScreenComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivationScaffoldLambda extends kotlin.jvm.internal.Lambda implements Function2 {

    public final QuranMainStore scaffoldState;
    public final Function0<Unit> onBack;
    public final Function1<ElmeLinActivationViewModel.Intent2, Unit> onEvent;
    public final MutableState<ElmeLinActivationViewModel.State> state;

    public ActivationScaffoldLambda(QuranMainStore quranMainStore, ActivationActivityRetryAction onBack, ForwardIntentToActivity onEvent, MutableState mutableState) {
        super(2);
        this.scaffoldState = quranMainStore;
        this.onBack = onBack;
        this.onEvent = onEvent;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();

        // When nothing changed and skipping is allowed, the scaffold is not rebuilt.
        if ((intValue & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The top bar and body are keyed, tracked composable lambdas, so recomposition can
            // reuse them. The nulls and zeros fill Scaffold parameters this call does not set, and
            // the casts require onBack to be an ActivationActivityRetryAction.
            ScaffoldKt.Scaffold(null, this.scaffoldState, ComposableLambdaKt.composableLambda(composer, -1067162389, true, new SwitchedLambda((ActivationActivityRetryAction) this.onBack, 2)), null, ActivationScreenComposables.snackbarHost, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.composableLambda(composer, 1339258276, true, new ScaffoldContent((ForwardIntentToActivity) this.onEvent, (MutableState) this.state)), composer, 24960, 12582912, 0x1FFE9);
        }
        return Unit.INSTANCE;
    }
}
