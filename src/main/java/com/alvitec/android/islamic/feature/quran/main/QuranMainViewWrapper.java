/*
 * Callback that calls QuranMainScreen again with the captured UI state source, event handler and
 * changed flags, so the screen can be composed again from these saved arguments.
 */
package com.alvitec.android.islamic.feature.quran.main;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.C_2;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class QuranMainViewWrapper extends Lambda implements Function2 {
    /**
     * Declared as C_2 but filled from the LiveData constructor argument, and cast back to LiveData
     * before use.
     */
    public final C_2<QuranMainViewModel.QuranMainState> $uiState;
    public final Function1<QuranMainEvent, Unit> $onEvent;
    public final int $$changed;

    public QuranMainViewWrapper(LiveData uiState, QuranMainEventHandler onEvent, int i) {
        super(2);
        this.$uiState = uiState;
        this.$onEvent = onEvent;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Number) num).intValue();
        // As in QuranMainScreenWrapper, the saved flags get their lowest bit set before
        // updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        QuranMainScreenKt.QuranMainScreen((LiveData) this.$uiState, (QuranMainEventHandler) this.$onEvent, composer, changed);
        return Unit.INSTANCE;
    }
}
