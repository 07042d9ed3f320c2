/*
 * Wraps a QuranDetailEventFunction as a no-argument Kotlin function; every invoke sends the shared
 * QuranDetailAction.AyahBookmarkedClicked instance to it and returns Unit.
 */
package com.alvitec.android.islamic.feature.quran.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnBackClickLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<QuranDetailAction, Unit> $onEvent;

    public OnBackClickLambda(QuranDetailEventFunction quranDetailEventFunction) {
        super(0);
        // The handler is captured once and reused on every call.
        this.$onEvent = quranDetailEventFunction;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(QuranDetailAction.AyahBookmarkedClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
