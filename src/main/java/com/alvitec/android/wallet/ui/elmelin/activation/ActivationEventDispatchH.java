/*
 * Forwards the single OnDialogDismissed intent instance to the stored event function on every call
 * and returns Unit. The constructor accepts only a ForwardIntentToActivity, so the intent always
 * goes through it.
 */
package com.alvitec.android.wallet.ui.elmelin.activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivationEventDispatchH extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<ElmeLinActivationViewModel.Intent2, Unit> onEvent;

    public ActivationEventDispatchH(ForwardIntentToActivity onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        ElmeLinActivationViewModel.Intent2.OnDialogDismissed onDialogDismissed = ElmeLinActivationViewModel.Intent2.OnDialogDismissed.INSTANCE;
        this.onEvent.invoke(onDialogDismissed);
        return Unit.INSTANCE;
    }
}
