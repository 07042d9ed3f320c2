/*
 * Re-runs ElmeLinDetailScreen.DetailScreen with the LiveData state, the event flow, the callback
 * and the flags captured at construction. This lets the composer restart the screen with its
 * original arguments.
 */
package com.alvitec.android.wallet.ui.elmelin.detail;

import Kq.W_2;
import Kq.X_2;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Lambda;

import topup.state.SnackbarEvent;
import topup.state.StopReasonEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailScreenWrapper extends Lambda implements Function2 {
    /**
     * Holds the LiveData given to the constructor, which is cast back to LiveData when the screen
     * is re-run.
     */
    public final C_2<ElmeLinDetailViewModel.State> uiState;
    /**
     * Holds the X_2 given to the constructor, typed here as W_2 of SnackbarEvent and cast back to
     * X_2 for the call.
     */
    public final W_2<SnackbarEvent> eventFlow;
    public final Function1<StopReasonEvent, Unit> onEvent;
    public final int changedFlags;

    public DetailScreenWrapper(LiveData stateData, X_2 events, Function1 function1, int i) {
        super(2);
        this.uiState = stateData;
        this.eventFlow = events;
        this.onEvent = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();

        // force the default bit so the screen recomposes with the captured flags
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // changedFlags | 1 sets only the lowest bit before updateChangedFlags is applied: 6 becomes 7, and 7
        // stays 7.
        ElmeLinDetailScreen.DetailScreen((LiveData) this.uiState, (X_2) this.eventFlow, this.onEvent, composer, updatedFlags);

        return Unit.INSTANCE;
    }
}
