package com.alvitec.android.evsaza.success;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every call sends OnActivate whatever the class name suggests, so callers get the activate
 * behaviour.
 */
public final class SuccessShareAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<EvsaZaSuccessViewModel.Intent2, Unit> $onAction;

    public SuccessShareAction(IntentDispatcher intentDispatcher) {
        super(0);
        this.$onAction = intentDispatcher;
    }

    @Override
    public final Unit invoke() {
        EvsaZaSuccessViewModel.Intent2.OnActivate onActivate = EvsaZaSuccessViewModel.Intent2.OnActivate.INSTANCE;
        this.$onAction.invoke(onActivate);
        return Unit.INSTANCE;
    }
}
