/*
 * Zero-argument callback that, when invoked, sends QuranMainEvent.BackButtonClicked to the
 * captured event handler and returns Unit; it keeps no other state.
 */
package com.alvitec.android.islamic.feature.quran.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishPageLambda extends Lambda implements Function0 {
    /**
     * Handler supplied at construction; every invoke sends the same singleton event to it.
     */
    public final Function1<QuranMainEvent, Unit> $onEvent;

    public FinishPageLambda(QuranMainEventHandler onEvent) {
        super(0);
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(QuranMainEvent.BackButtonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
