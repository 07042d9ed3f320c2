/*
 * Adapts a dispatcher of success-screen intents to a no-argument click callback for the done
 * button.
 */
package com.alvitec.android.evsaza.success;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every invocation sends OnDoneClick. Nothing here debounces, so repeated clicks send repeated
 * intents.
 */
public final class SuccessDoneAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<EvsaZaSuccessViewModel.Intent2, Unit> $onAction;

    public SuccessDoneAction(IntentDispatcher intentDispatcher) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        // IntentDispatcher is stored as a Function1 of Intent2, so it must implement that function
        // type.
        this.$onAction = intentDispatcher;
    }

    @Override
    public final Unit invoke() {
        EvsaZaSuccessViewModel.Intent2.OnDoneClick onDoneClick = EvsaZaSuccessViewModel.Intent2.OnDoneClick.INSTANCE;
        this.$onAction.invoke(onDoneClick);
        return Unit.INSTANCE;
    }
}
