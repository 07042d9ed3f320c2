package com.alvitec.android.evsaza.success;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each call forwards OnSeeMyEvsaZaClick, a singleton, so no data from the click reaches the view model.
 */
public final class SuccessSeeMyEvsaZaAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<EvsaZaSuccessViewModel.Intent2, Unit> $onAction;

    public SuccessSeeMyEvsaZaAction(IntentDispatcher intentDispatcher) {
        super(0);
        this.$onAction = intentDispatcher;
    }

    @Override
    public final Unit invoke() {
        EvsaZaSuccessViewModel.Intent2.OnSeeMyEvsaZaClick onSeeMyEvsaZaClick = EvsaZaSuccessViewModel.Intent2.OnSeeMyEvsaZaClick.INSTANCE;
        this.$onAction.invoke(onSeeMyEvsaZaClick);
        return Unit.INSTANCE;
    }
}
