/*
 * Wraps a success-screen intent dispatcher as a no-argument callback for the ElmeLin click.
 */
package com.alvitec.android.evsaza.success;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each call sends OnElmeLinClick. This is a different intent from OnClose, which another handler sends.
 */
public final class SuccessElmeLinAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<EvsaZaSuccessViewModel.Intent2, Unit> $onAction;

    public SuccessElmeLinAction(IntentDispatcher intentDispatcher) {
        super(0);
        // The dispatcher is kept as the Intent2 function that invoke calls on every click.
        this.$onAction = intentDispatcher;
    }

    @Override
    public final Unit invoke() {
        // The singleton carries no data, so each click sends the same intent object.
        EvsaZaSuccessViewModel.Intent2.OnElmeLinClick onElmeLinClick = EvsaZaSuccessViewModel.Intent2.OnElmeLinClick.INSTANCE;
        this.$onAction.invoke(onElmeLinClick);
        return Unit.INSTANCE;
    }
}
