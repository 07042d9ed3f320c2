/*
 * Turns a success-screen intent dispatcher into a no-argument callback for the top-up click.
 */
package com.alvitec.android.evsaza.success;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every call sends OnTopUpClick.
 */
public final class SuccessTopUpAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<EvsaZaSuccessViewModel.Intent2, Unit> $onAction;

    public SuccessTopUpAction(IntentDispatcher intentDispatcher) {
        super(0);
        this.$onAction = intentDispatcher;
    }

    @Override
    public final Unit invoke() {
        // OnTopUpClick is a singleton, so nothing from the click itself reaches the dispatcher.
        EvsaZaSuccessViewModel.Intent2.OnTopUpClick onTopUpClick = EvsaZaSuccessViewModel.Intent2.OnTopUpClick.INSTANCE;
        this.$onAction.invoke(onTopUpClick);
        return Unit.INSTANCE;
    }
}
