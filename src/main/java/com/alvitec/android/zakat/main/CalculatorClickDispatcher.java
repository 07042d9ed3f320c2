/*
 * Zero-argument callback that forwards the calculator-click event to the stored handler every time
 * it is invoked, returning Unit because it stands in for a Kotlin function type.
 */
package com.alvitec.android.zakat.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CalculatorClickDispatcher extends Lambda implements Function0 {
    public final Function1<ZakatUiEvent, Unit> onEvent;

    public CalculatorClickDispatcher(ZakatEventHandler zakatEventHandler) {
        super(0);
        this.onEvent = zakatEventHandler;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(ZakatUiEvent.OnCalculatorClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
