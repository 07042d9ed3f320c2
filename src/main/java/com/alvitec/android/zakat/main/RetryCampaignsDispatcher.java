/*
 * Zero-argument callback that passes the retry-campaigns event singleton to the handler given at
 * construction on each invoke, then returns Unit as a Kotlin function must.
 */
package com.alvitec.android.zakat.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryCampaignsDispatcher extends Lambda implements Function0 {
    public final Function1<ZakatUiEvent, Unit> onEvent;

    public RetryCampaignsDispatcher(ZakatEventHandler zakatEventHandler) {
        super(0);
        this.onEvent = zakatEventHandler;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(ZakatUiEvent.RetryCampaigns.INSTANCE);
        return Unit.INSTANCE;
    }
}
