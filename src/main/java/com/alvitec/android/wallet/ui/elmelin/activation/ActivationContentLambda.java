/*
 * Renders the activation form inside the padding supplied by the surrounding layout. It reads the
 * current state from the shared MutableState and sends events through the forwarder.
 */
package com.alvitec.android.wallet.ui.elmelin.activation;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivationContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {

    /**
     * Holds PaddingValues, which become a Modifier only when applied to an empty Modifier at
     * render time.
     */
    public final PaddingValues modifier;
    public final Function1<ElmeLinActivationViewModel.Intent2, Unit> onEvent;
    public final MutableState<ElmeLinActivationViewModel.State> state;

    public ActivationContentLambda(PaddingValues paddingValues, ForwardIntentToActivity onEvent, MutableState mutableState) {
        super(2);
        this.modifier = paddingValues;
        this.onEvent = onEvent;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();

        // When nothing changed and skipping is allowed, the form is not redrawn.
        if ((intValue & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The value is read at call time, so each recomposition passes the latest state.
            // onEvent must be a ForwardIntentToActivity, or the cast fails.
            ElmeLinActivationScreenKt.ActivationForm(PaddingKt.padding(Modifier.Companion.$$INSTANCE, this.modifier), this.state.getValue(), (ForwardIntentToActivity) this.onEvent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
