/*
 * Forwards the single OnSnackBarDismissed intent instance to the stored event function on every
 * call and returns Unit. The constructor accepts only a ForwardIntentToActivity, so the intent
 * always goes through it.
 */
package com.alvitec.android.wallet.ui.elmelin.activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivationEventDispatchG extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<ElmeLinActivationViewModel.Intent2, Unit> onEvent;

    public ActivationEventDispatchG(ForwardIntentToActivity onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        ElmeLinActivationViewModel.Intent2.OnSnackBarDismissed onSnackBarDismissed = ElmeLinActivationViewModel.Intent2.OnSnackBarDismissed.INSTANCE;
        this.onEvent.invoke(onSnackBarDismissed);
        return Unit.INSTANCE;
    }
}
