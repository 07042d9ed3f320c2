/*
 * No-argument callback that forwards UiEvent.OnButtonActivateClicked to the handler given at
 * construction on every invocation and returns Unit; invoking it twice sends the event twice.
 */
package app.evsaza.ui5;

import app.evsaza.state.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final Function1<UiEvent, Unit> onAction;

    public RetryAction(Function1<? super UiEvent, Unit> onAction) {
        super(0);
        this.onAction = (Function1<UiEvent, Unit>) onAction;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(UiEvent.OnButtonActivateClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
