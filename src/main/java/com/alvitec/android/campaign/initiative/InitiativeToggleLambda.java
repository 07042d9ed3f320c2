/*
 * A no-argument click handler that sends an expand or collapse action to the captured callback,
 * depending on the view state it was built with.
 */
package com.alvitec.android.campaign.initiative;

import app.listener.CollapseClicked;
import app.listener.ExpandClicked;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InitiativeToggleLambda extends Lambda implements Function0 {
    public final Function1 onToggle;
    public final InitiativeContract.ViewState state;

    @Override
    public final Object invoke() {
        // The choice uses the captured ViewState snapshot, not a fresh read. An expanded state
        // sends CollapseClicked, and a collapsed one sends ExpandClicked.
        if (state.isExpanded) {
            onToggle.invoke(CollapseClicked.INSTANCE);
        } else {
            onToggle.invoke(ExpandClicked.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public InitiativeToggleLambda(InitiativeContract.ViewState viewState, Function1 function1) {
        super(0);
        state = viewState;
        onToggle = function1;
    }
}
