/*
 * Sends the shared OnScreenLoaded intent instance to the wrapped forwarder on each call and
 * returns Unit. ActivationBottomSheetLambda remembers an instance of this class as the sheet
 * layout's event callback.
 */
package com.alvitec.android.wallet.ui.elmelin.activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivationEventDispatchD extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<ElmeLinActivationViewModel.Intent2, Unit> onEvent;

    public ActivationEventDispatchD(ForwardIntentToActivity onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        ElmeLinActivationViewModel.Intent2.OnScreenLoaded onScreenLoaded = ElmeLinActivationViewModel.Intent2.OnScreenLoaded.INSTANCE;
        this.onEvent.invoke(onScreenLoaded);
        return Unit.INSTANCE;
    }
}
