/*
 * Re-runs renderContent with the container, view state, event callback and changed flags captured
 * in the constructor. Invoke takes the Composer to use; the integer argument is read and ignored.
 */
package com.alvitec.android.campaign.initiative;

import H.r0_2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.campaign.ui.InitiativeAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InitiativeListUpdater extends Lambda implements Function2 {
    public final int $$changed;
    public final r0_2 container;
    public final Function1<InitiativeAction, Unit> onEvent;
    public final InitiativeContract.ViewState state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing the stored flags with 1 sets the force bit, so renderContent runs its body
        // instead of skipping.
        InitiativeScreensKt.renderContent(container, state, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    public InitiativeListUpdater(r0_2 container, InitiativeContract.ViewState viewState, Function1<? super InitiativeAction, Unit> function1, int i) {
        super(2);
        this.container = container;
        this.state = viewState;
        // The wildcard Function1 is narrowed with an unchecked cast. Because it accepts
        // InitiativeAction or a supertype, any InitiativeAction passed to it is accepted.
        this.onEvent = (Function1<InitiativeAction, Unit>) function1;
        this.$$changed = i;
    }
}
