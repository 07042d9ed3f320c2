/*
 * Zero-argument callback that sends the OnRetryClick singleton to the captured handler on each
 * invocation, so this back action triggers the retry event.
 */
package com.alvitec.android.insurance.lifeinsurance;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnBackAction extends Lambda implements Function0 {
    public final Function1<LifeInsuranceUiEvent, Unit> onAction;

    public OnBackAction(Function1<? super LifeInsuranceUiEvent, Unit> function1) {
        super(0);
        // The unchecked cast only narrows the declared generic type; any function that accepts
        // LifeInsuranceUiEvent works.
        this.onAction = (Function1<LifeInsuranceUiEvent, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onAction.invoke(LifeInsuranceUiEvent.OnRetryClick.instance);
        return Unit.INSTANCE;
    }
}
