package com.alvitec.android.evsaza.success;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each call forwards OnShare, a singleton, so no data from the click reaches the view model.
 */
public final class SuccessRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<EvsaZaSuccessViewModel.Intent2, Unit> $onAction;

    public SuccessRetryAction(IntentDispatcher intentDispatcher) {
        super(0);
        this.$onAction = intentDispatcher;
    }

    @Override
    public final Unit invoke() {
        EvsaZaSuccessViewModel.Intent2.OnShare onShare = EvsaZaSuccessViewModel.Intent2.OnShare.INSTANCE;
        this.$onAction.invoke(onShare);
        return Unit.INSTANCE;
    }
}
