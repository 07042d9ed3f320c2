/*
 * Repeats a call to EvsaZaPOFScreen when the composer restarts that scope. The LiveData, the
 * handler and the changed-flags captured on the first call are passed back unchanged, except that
 * bit 0 of the flags is set before updateChangedFlags runs.
 */
package com.alvitec.android.evsaza.pof;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes EvsaZaPOFScreen with its original LiveData and handler.
 */
public final class PofScreenLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final Function1<EvsaZaPOFViewModel.Intent2, Unit> $onEvent;
    /**
     * This is declared as a LiveData but is only ever set from a MutableLiveData, so the cast in
     * invoke always succeeds.
     */
    public final LiveData<EvsaZaPOFViewModel.State> $uiState;

    public PofScreenLambda(MutableLiveData<EvsaZaPOFViewModel.State> mutableLiveData, ActivityIntentHandler activityIntentHandler, int i) {
        super(2);
        this.$uiState = mutableLiveData;
        this.$onEvent = activityIntentHandler;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The composer's i is not used; for example, a stored flag value of 2 is passed on as 3.
     */
    public final void invoke(Composer composer, int i) {
        EvsaZaPOFScreenKt.EvsaZaPOFScreen((MutableLiveData) this.$uiState, (ActivityIntentHandler) this.$onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
