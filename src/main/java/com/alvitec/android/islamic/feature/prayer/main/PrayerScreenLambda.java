/*
 * Re-runs the prayer time screen: Compose calls this two-argument function with a Composer and an
 * int, and it calls PrayerTimeScreenFromLiveData again with the state, action handler and change
 * flags captured at construction.
 */
package com.alvitec.android.islamic.feature.prayer.main;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LiveData;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrayerScreenLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $$changed;
    public final Function1<PrayerAction, Unit> $onAction;
    public final C_2<PrayerTimeViewModel.State> $state;

    public PrayerScreenLambda(LiveData d2, Function1 function1, int i) {
        super(2);
        this.$state = d2;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o1).intValue();
        // Setting the lowest bit before updateChangedFlags forces the re-run rather than letting
        // it skip.
        PrayerTimeScreenKt.PrayerTimeScreenFromLiveData((LiveData) this.$state, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
