/*
 * Callback that calls QuranMainScrollContent again with the modifier, state and event handler it
 * captured, so the same content can be composed again later from these saved arguments.
 */
package com.alvitec.android.islamic.feature.quran.main;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class QuranMainScreenWrapper extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final Function1<QuranMainEvent, Unit> $onEvent;
    public final QuranMainViewModel.State $state;
    /**
     * Changed flags recorded when the callback was created; they are not refreshed later.
     */
    public final int $$changed;

    public QuranMainScreenWrapper(Modifier modifier, QuranMainViewModel.State quranMainState, QuranMainEventHandler onEvent, int i) {
        super(2);
        this.$modifier = modifier;
        this.$state = quranMainState;
        this.$onEvent = onEvent;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Number) num).intValue();
        // Sets the lowest bit of the saved flags and passes them through updateChangedFlags; these
        // flags, not the incoming num, go to the callee.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        QuranMainScreenKt.QuranMainScrollContent(this.$modifier, this.$state, (QuranMainEventHandler) this.$onEvent, composer, changed);
        return Unit.INSTANCE;
    }
}
