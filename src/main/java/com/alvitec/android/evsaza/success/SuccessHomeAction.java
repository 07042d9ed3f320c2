/*
 * Click handler with no arguments that sends the single OnClose intent to the stored dispatcher
 * every time it is invoked, then returns Unit.
 */
package com.alvitec.android.evsaza.success;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuccessHomeAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<EvsaZaSuccessViewModel.Intent2, Unit> $onAction;

    public SuccessHomeAction(IntentDispatcher intentDispatcher) {
        super(0);
        // The dispatcher is kept only as a Function1 of intents, so invoke relies on nothing
        // specific to IntentDispatcher.
        this.$onAction = intentDispatcher;
    }

    @Override
    public final Unit invoke() {
        EvsaZaSuccessViewModel.Intent2.OnClose onClose = EvsaZaSuccessViewModel.Intent2.OnClose.INSTANCE;
        this.$onAction.invoke(onClose);
        return Unit.INSTANCE;
    }
}
