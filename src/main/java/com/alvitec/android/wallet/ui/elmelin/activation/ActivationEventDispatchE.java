/*
 * Sends the shared OnActivateClicked intent instance to the wrapped forwarder on each call and
 * returns Unit. ActivationBottomSheetLambda remembers an instance of this class as the day
 * picker's dismiss callback.
 */
package com.alvitec.android.wallet.ui.elmelin.activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivationEventDispatchE extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<ElmeLinActivationViewModel.Intent2, Unit> onEvent;

    public ActivationEventDispatchE(ForwardIntentToActivity onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        ElmeLinActivationViewModel.Intent2.OnActivateClicked onActivateClicked = ElmeLinActivationViewModel.Intent2.OnActivateClicked.INSTANCE;
        this.onEvent.invoke(onActivateClicked);
        return Unit.INSTANCE;
    }
}
