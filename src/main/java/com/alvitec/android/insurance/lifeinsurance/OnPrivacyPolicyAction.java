/*
 * Zero-argument callback that sends the OnDismissDialogClick singleton to the captured handler on
 * each invocation and returns Unit; it reads and changes no other state.
 */
package com.alvitec.android.insurance.lifeinsurance;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnPrivacyPolicyAction extends Lambda implements Function0 {
    public final Function1<LifeInsuranceUiEvent, Unit> onAction;

    public OnPrivacyPolicyAction(LifeInsuranceEventHandler lifeInsuranceEventHandler) {
        super(0);
        // The handler must be non-null by the time invoke runs, or the call throws
        // NullPointerException.
        this.onAction = lifeInsuranceEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onAction.invoke(LifeInsuranceUiEvent.OnDismissDialogClick.instance);
        return Unit.INSTANCE;
    }
}
