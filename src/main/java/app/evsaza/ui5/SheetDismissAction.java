package app.evsaza.ui5;

import app.evsaza.state.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that sends OnEvsaZaConfirmed to the held handler each time it is
 * invoked, then returns Unit.
 */
public final class SheetDismissAction extends Lambda implements Function0 {
    public final Function1<UiEvent, Unit> onAction;

    public SheetDismissAction(Function1<? super UiEvent, Unit> onAction) {
        super(0);
        this.onAction = (Function1<UiEvent, Unit>) onAction;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(UiEvent.OnEvsaZaConfirmed.INSTANCE);
        return Unit.INSTANCE;
    }
}
