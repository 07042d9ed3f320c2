/*
 * Converts the Number it receives to an int, wraps it in a new OnDatePicked intent and forwards
 * it. ActivationBottomSheetLambda uses this as the date picker's pick callback; an argument that
 * is not a Number fails the cast.
 */
package com.alvitec.android.wallet.ui.elmelin.activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivationIntEventDispatch extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Function1<ElmeLinActivationViewModel.Intent2, Unit> onEvent;

    public ActivationIntEventDispatch(ForwardIntentToActivity onEvent) {
        super(1);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        ElmeLinActivationViewModel.Intent2.OnDatePicked onDatePicked = new ElmeLinActivationViewModel.Intent2.OnDatePicked(intValue);
        this.onEvent.invoke(onDatePicked);
        return Unit.INSTANCE;
    }
}
