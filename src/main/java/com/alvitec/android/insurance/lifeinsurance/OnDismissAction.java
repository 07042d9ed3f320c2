/*
 * Zero-argument callback that sends the OnCloseClick singleton to the captured handler each time
 * it runs. The handler receives the same object from this class as from OnConfirmAction.
 */
package com.alvitec.android.insurance.lifeinsurance;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnDismissAction extends Lambda implements Function0 {
    public final Function1<LifeInsuranceUiEvent, Unit> onAction;

    public OnDismissAction(LifeInsuranceEventHandler lifeInsuranceEventHandler) {
        super(0);
        // The field is stored as Function1, but only a LifeInsuranceEventHandler can be passed in.
        this.onAction = lifeInsuranceEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onAction.invoke(LifeInsuranceUiEvent.OnCloseClick.instance);
        return Unit.INSTANCE;
    }
}
