/*
 * Restart block for SummaryScreen that keeps the view-state LiveData, a state-flow holder of
 * once-only string values, the action handler and the original flags. It calls SummaryScreen with
 * them when Compose re-runs that scope.
 */
package com.alvitec.android.payment.summary.instructions;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import flow.MutableStateFlowHolder;
import flow.StateFlowHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mvi.OnceValueHolder;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InstructionsLoadingLambda extends Lambda implements Function2 {
    public final int changed;
    public final Function1<PaymentInstructionAction, Unit> onEvent;
    /**
     * The LiveData and holder are kept by reference, so the restarted screen observes their
     * current values rather than a snapshot.
     */
    public final LiveData<PaymentInstructionViewModel.ViewState> viewState;
    public final StateFlowHolder<OnceValueHolder<String>> messages;

    public InstructionsLoadingLambda(MutableLiveData mutableLiveData, MutableStateFlowHolder mutableStateFlowHolder, Function1 function1, int i10) {
        super(2);
        this.viewState = mutableLiveData;
        this.messages = mutableStateFlowHolder;
        this.onEvent = function1;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set to force the rerun, as in 6 becoming 7. The casts below back to the mutable
        // types hold because the constructor accepts only those types.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SummaryComposablesKt.SummaryScreen((MutableLiveData) this.viewState, (MutableStateFlowHolder) this.messages, this.onEvent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
