/*
 * A restart callback for the EvsaZaPOFContent composable. It stores a state object, the intent
 * handler and the original changed-flags, and invoke repeats that call with the same arguments.
 */
package com.alvitec.android.evsaza.pof;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PofActionLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final Function1<EvsaZaPOFViewModel.Intent2, Unit> $onEvent;
    /**
     * This is a plain State value rather than a LiveData, so every replay receives the same object
     * that was captured at construction.
     */
    public final EvsaZaPOFViewModel.State $uiState;

    /**
     * The handler arrives typed as an ActivityIntentHandler, which is why invoke can cast $onEvent
     * back to that type.
     */
    public PofActionLambda(EvsaZaPOFViewModel.State state2, ActivityIntentHandler activityIntentHandler, int i) {
        super(2);
        this.$uiState = state2;
        this.$onEvent = activityIntentHandler;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Forces bit 0 on the captured mask so EvsaZaPOFContent runs; the incoming i is
        // ignored.
        EvsaZaPOFScreenKt.EvsaZaPOFContent(this.$uiState, (ActivityIntentHandler) this.$onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
