package com.alvitec.android.islamic.feature.prayer.main;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;

import compose.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrayerScreenLambda extends ip.s_2 implements Function2 {
    public final int $$changed;
    public final Function1<PrayerAction, Unit> $onAction;
    public final C_2<PrayerTimeViewModel.State> $state;

    public PrayerScreenLambda(D_2 d2, Function1 function1, int i) {
        super(2);
        // Always a D_2, so the later cast back holds.
        this.$state = d2;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        a0.l_2 composer = (a0.l_2) o;
        ((Number) o1).intValue();
        PrayerTimeScreenKt.PrayerTimeScreenFromLiveData((D_2) this.$state, this.$onAction, composer, ComposerUtils.mapChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
