/*
 * Zero-argument callback for the distribute action: each invoke hands the distribute-click event
 * singleton to the handler set at construction and returns Unit to the caller.
 */
package com.alvitec.android.zakat.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DistributeClickDispatcher extends Lambda implements Function0 {
    public final Function1<ZakatUiEvent, Unit> onEvent;

    public DistributeClickDispatcher(ZakatEventHandler zakatEventHandler) {
        super(0);
        this.onEvent = zakatEventHandler;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(ZakatUiEvent.OnDistributeClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
