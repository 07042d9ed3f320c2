/*
 * A restart callback for the detail Content composable. It holds the UI-state LiveData, the result
 * StateFlow holder, the event sink and the original changed-flags. Each invoke passes all four
 * back into Content, casting them to the mutable and forwarder types the constructor received.
 */
package com.alvitec.android.evsaza.my.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import flow.MutableStateFlowHolder;
import flow.StateFlowHolder;

import kotlin.jvm.internal.Lambda;

import mvi.OnceValueHolder;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailStateLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final LiveData<AccountState.DetailUiState> $uiState;
    public final StateFlowHolder<OnceValueHolder<AccountState.DetailResult>> $resultFlow;
    public final Function1<AccountState.DetailEvent, Unit> $onEvent;
    /**
     * These are the changed-flags from the first call; invoke ORs in bit 0 before
     * updateChangedFlags, so a stored 0 becomes 1.
     */
    public final int $$changed;

    public DetailStateLambda(MutableLiveData mutableLiveData, MutableStateFlowHolder mutableStateFlowHolder, ContentEventForwarder contentEventForwarder, int i) {
        super(2);
        this.$uiState = mutableLiveData;
        this.$resultFlow = mutableStateFlowHolder;
        this.$onEvent = contentEventForwarder;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The casts hold because the constructor only accepts a MutableLiveData, a
        // MutableStateFlowHolder and a ContentEventForwarder for these final fields.
        MyEvsaZaDetailScreenKt.Content((MutableLiveData) this.$uiState, (MutableStateFlowHolder) this.$resultFlow, (ContentEventForwarder) this.$onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
