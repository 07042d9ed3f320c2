/*
 * One-argument callback that turns a numeric value into a LifeInsuranceUiEvent.OnScrollDepth event
 * and hands it to the captured handler.
 */
package com.alvitec.android.insurance.lifeinsurance;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnAmountChangeAction extends Lambda implements Function1 {
    public final Function1<LifeInsuranceUiEvent, Unit> onAction;

    public OnAmountChangeAction(LifeInsuranceEventHandler lifeInsuranceEventHandler) {
        super(1);
        this.onAction = lifeInsuranceEventHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any Number is accepted and converted with floatValue, so an Integer 3 becomes 3.0f; a
        // non-Number argument throws ClassCastException.
        float floatValue = ((Number) obj).floatValue();
        LifeInsuranceUiEvent.OnScrollDepth event = new LifeInsuranceUiEvent.OnScrollDepth(floatValue);
        this.onAction.invoke(event);
        return Unit.INSTANCE;
    }
}
