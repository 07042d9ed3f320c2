/*
 * Re-runs SuccessScreenKt.SuccessScreen with the LiveData state, the intent handler, the back
 * action and the flags captured at construction. This lets the composer restart the screen with
 * its original arguments.
 */
package com.alvitec.android.wallet.ui.elmelin.success;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuccessScreenWrapper extends Lambda implements Function2 {
    /**
     * Holds the LiveData given to the constructor under the C_2 type, and it is cast back to
     * LiveData for the call.
     */
    public final C_2<ElmeLinSuccessViewModel.State> uiState;
    public final Function1<ElmeLinSuccessViewModel.Intent2, Unit> onEvent;
    public final Function0<Unit> onBack;
    public final int changedFlags;

    public SuccessScreenWrapper(LiveData stateData, SuccessIntentHandler intentHandler, BackPressedAction backAction, int i) {
        super(2);
        this.uiState = stateData;
        this.onEvent = intentHandler;
        this.onBack = backAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;

        ((Number) object2).intValue();
        // Only the lowest bit is forced on before updateChangedFlags is applied, so 2 becomes 3.
        int updatedChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The casts back to SuccessIntentHandler and BackPressedAction hold because the
        // constructor accepts only those types.
        SuccessScreenKt.SuccessScreen((LiveData) this.uiState, (SuccessIntentHandler) this.onEvent, (BackPressedAction) this.onBack, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
