/*
 * The composable takes the Composer as its first argument and reads none of the second argument's
 * value. Each call hands the screen the same LiveData and dispatcher instances it received at
 * construction, so state changes reach the screen through that LiveData rather than through this
 * object.
 */
package com.alvitec.android.evsaza.success;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls EvsaZaSuccessScreen again with the stored LiveData and dispatcher when that screen
 * must recompose.
 */
public final class SuccessScreenRecompose extends Lambda implements Function2 {
    public final int $$changed;
    /**
     * The constructor accepts only a MutableLiveData, so the cast to MutableLiveData in invoke
     * holds for every instance built here.
     */
    public final LiveData<EvsaZaSuccessViewModel.State> $stateLiveData;
    public final Function1<EvsaZaSuccessViewModel.Intent2, Unit> $onAction;

    public SuccessScreenRecompose(MutableLiveData stateLiveData, IntentDispatcher intentDispatcher, int changed) {
        super(2);
        this.$stateLiveData = stateLiveData;
        this.$onAction = intentDispatcher;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // The lowest bit is forced on before updateChangedFlags; for example a stored 0 becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        EvsaZaSuccessScreenKt.EvsaZaSuccessScreen((MutableLiveData) this.$stateLiveData, (IntentDispatcher) this.$onAction, (Composer) p1, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
