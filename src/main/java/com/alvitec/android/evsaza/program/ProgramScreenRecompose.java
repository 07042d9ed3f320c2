/*
 * Calls ProgramListScreenKt.ProgramListScreen again with the program LiveData, navigation callback
 * and change flags captured at construction, and takes the Composer as its first argument. The
 * second argument is converted to an int only to be discarded, so the stored flags alone decide
 * what is passed on.
 */
package com.alvitec.android.evsaza.program;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.evsaza.event.EvsaZaListEvent;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgramScreenRecompose extends Lambda implements Function2 {
    /**
     * Declared as LiveData but always set from a MutableLiveData, so casting it back in invoke
     * holds for every instance this constructor creates.
     */
    public final LiveData<EvsaZaProgramListViewModel.State> $programLiveData;
    public final int $$changed;
    public final Function1<EvsaZaListEvent, Unit> $onNavigate;

    public ProgramScreenRecompose(MutableLiveData programLiveData, Function1 onNavigate, int changed) {
        super(2);
        this.$programLiveData = programLiveData;
        this.$onNavigate = onNavigate;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // For example a stored 2 has its lowest bit set to give 3, and updateChangedFlags then
        // normalizes it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function1<EvsaZaListEvent, Unit> onNavigate = this.$onNavigate;
        ProgramListScreenKt.ProgramListScreen((MutableLiveData) this.$programLiveData, (Function1) onNavigate, (Composer) p1, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
