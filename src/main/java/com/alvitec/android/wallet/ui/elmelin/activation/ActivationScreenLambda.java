/*
 * Replays ElmeLinActivationScreen from stored arguments. It ignores the change value it is given
 * and instead passes the stored flags, with 1 ORed in, through updateChangedFlags.
 */
package com.alvitec.android.wallet.ui.elmelin.activation;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ElmeLinActivationScreen. It calls the screen again with the same live data,
 * callbacks and flags whenever that scope recomposes.
 */
public final class ActivationScreenLambda extends kotlin.jvm.internal.Lambda implements Function2 {

    /**
     * Typed as LiveData but always filled from the constructor's MutableLiveData, which is why the
     * cast back in invoke succeeds.
     */
    public final androidx.lifecycle.LiveData<ElmeLinActivationViewModel.State> liveState;
    public final Function1<ElmeLinActivationViewModel.Intent2, Unit> onEvent;
    public final Function0<Unit> onBack;
    public final int changedFlags;

    public ActivationScreenLambda(androidx.lifecycle.MutableLiveData liveState, ForwardIntentToActivity onEvent, ActivationActivityRetryAction onBack, int changedFlags) {
        super(2);
        this.liveState = liveState;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        // The casts hold because the constructor accepts only a ForwardIntentToActivity and an
        // ActivationActivityRetryAction. Stored flags of 4 would be sent as 5.
        ElmeLinActivationScreenKt.ElmeLinActivationScreen((androidx.lifecycle.MutableLiveData) this.liveState, (ForwardIntentToActivity) this.onEvent, (ActivationActivityRetryAction) this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
