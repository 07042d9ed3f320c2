/*
 * Turns a QuranDetailEventFunction into a no-argument function that, whenever invoked, sends the
 * shared QuranDetailAction.ConfirmLastReadAyahDialogClicked instance and returns Unit.
 */
package com.alvitec.android.islamic.feature.quran.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnErrorRetryLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<QuranDetailAction, Unit> $onEvent;

    public OnErrorRetryLambda(QuranDetailEventFunction quranDetailEventFunction) {
        super(0);
        // The same handler instance receives the action on every call.
        this.$onEvent = quranDetailEventFunction;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(QuranDetailAction.ConfirmLastReadAyahDialogClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
