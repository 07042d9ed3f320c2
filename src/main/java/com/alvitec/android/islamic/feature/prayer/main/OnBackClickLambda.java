/*
 * Wraps a PrayerAction handler as a no-argument Kotlin function that, on each invoke, passes the
 * shared OnBackToPreviousPageClick value to it and returns Unit.
 */
package com.alvitec.android.islamic.feature.prayer.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnBackClickLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<PrayerAction, Unit> onAction;

    public OnBackClickLambda(Function1<? super PrayerAction, Unit> function1) {
        super(0);
        // The cast only drops the wildcard; no check happens at runtime.
        this.onAction = (Function1<PrayerAction, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(PrayerAction.OnBackToPreviousPageClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
