/*
 * Zero-argument callback that sends the search-click event singleton to the stored handler
 * whenever it is invoked and returns Unit so it fits a Kotlin function type.
 */
package com.alvitec.android.zakat.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchClickDispatcher extends Lambda implements Function0 {
    public final Function1<ZakatUiEvent, Unit> onEvent;

    public SearchClickDispatcher(ZakatEventHandler zakatEventHandler) {
        super(0);
        this.onEvent = zakatEventHandler;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(ZakatUiEvent.OnSearchClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
