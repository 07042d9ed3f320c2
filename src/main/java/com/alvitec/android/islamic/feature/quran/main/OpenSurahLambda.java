/*
 * Callback bound to one surah card: invoking it turns the card's number and name into a
 * QuranMainEvent.SurahClicked and passes it to the captured handler.
 */
package com.alvitec.android.islamic.feature.quran.main;

import app.display.DisplayItem;
import app.display.SurahCardDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenSurahLambda extends Lambda implements Function0 {
    public final Function1<QuranMainEvent, Unit> $onEvent;
    public final DisplayItem $surah;

    public OpenSurahLambda(QuranMainEventHandler onEvent, SurahCardDisplay surahCardDisplay) {
        super(0);
        this.$onEvent = onEvent;
        this.$surah = surahCardDisplay;
    }

    @Override
    public final Object invoke() {
        // The cast cannot fail, because the final field is only set from the SurahCardDisplay
        // constructor argument.
        SurahCardDisplay surah = (SurahCardDisplay) this.$surah;
        this.$onEvent.invoke(new QuranMainEvent.SurahClicked(surah.number, surah.name));
        return Unit.INSTANCE;
    }
}
