/*
 * Calls ActivationForm again with the modifier, state and forwarder it captured. It reads the
 * incoming change argument but does not use it; instead it ORs 1 into the stored flags and passes
 * the result through updateChangedFlags, so stored flags of 6 are sent as 7.
 */
package com.alvitec.android.wallet.ui.elmelin.activation;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivationScreenContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    /**
     * A fixed snapshot: each call redraws the form with this state, not with a newly read one.
     */
    public final ElmeLinActivationViewModel.State uiState;
    public final Function1<ElmeLinActivationViewModel.Intent2, Unit> onEvent;
    public final int changedFlags;

    public ActivationScreenContentLambda(androidx.compose.ui.Modifier modifier, ElmeLinActivationViewModel.State elmeLinState, ForwardIntentToActivity onEvent, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.uiState = elmeLinState;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        ElmeLinActivationScreenKt.ActivationForm(this.modifier, this.uiState,
                (ForwardIntentToActivity) this.onEvent, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
