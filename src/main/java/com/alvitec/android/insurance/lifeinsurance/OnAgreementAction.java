/*
 * Zero-argument callback that, on each invocation, sends the OnConfirmCloseClick singleton to the
 * captured event handler and returns Unit; it reads and changes no other state.
 */
package com.alvitec.android.insurance.lifeinsurance;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnAgreementAction extends Lambda implements Function0 {
    public final Function1<LifeInsuranceUiEvent, Unit> onAction;

    /**
     * This handler receives the event; a null one makes invoke throw NullPointerException.
     */
    public OnAgreementAction(LifeInsuranceEventHandler lifeInsuranceEventHandler) {
        super(0);
        this.onAction = lifeInsuranceEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onAction.invoke(LifeInsuranceUiEvent.OnConfirmCloseClick.instance);
        return Unit.INSTANCE;
    }
}
