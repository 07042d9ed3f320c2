/*
 * A zero-argument action that sends TopUpClickedIntent to the success screen's intent callback
 * each time it runs. The callback is supplied once, at construction.
 */
package com.alvitec.android.wallet.ui.elmelin.success;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuccessEventEAction extends Lambda implements Function0 {
    public final Function1<ElmeLinSuccessViewModel.Intent2, Unit> onEvent;

    public SuccessEventEAction(SuccessIntentHandler onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        Function1<ElmeLinSuccessViewModel.Intent2, Unit> onEvent = this.onEvent;
        ElmeLinSuccessViewModel.Intent2.TopUpClickedIntent action = ElmeLinSuccessViewModel.Intent2.TopUpClickedIntent.INSTANCE;

        // The intent is a singleton INSTANCE, so repeated clicks send the same object.
        onEvent.invoke(action);
        return Unit.INSTANCE;
    }
}
