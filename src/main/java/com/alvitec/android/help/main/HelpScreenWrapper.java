/*
 * Callback that calls HelpScreen again with the state, event handler and change flags it captured
 * at construction, using its own stored flags in place of the flags the composer passes in.
 */
package com.alvitec.android.help.main;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class HelpScreenWrapper extends Lambda implements Function2 {

    public final int $$changed;
    public final Function1<HelpEvent, Unit> $onEvent;
    public final C_2<HelpUiState.Content> $state;

    public HelpScreenWrapper(LiveData state, HelpEffectHandler onEvent, int changed) {
        super(2);
        this.$state = state;
        this.$onEvent = (Function1) onEvent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are read and discarded. Bit 0 is set before updateChangedFlags
        // adjusts the value, so stored flags of 6 go in as 7.
        int $changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        HelpScreenKt.HelpScreen((LiveData) this.$state, (HelpEffectHandler) this.$onEvent, composer, $changed);
        return Unit.INSTANCE;
    }
}
