/*
 * No-argument callback that sends UiEvent.OnBackPressed to the held handler each time it is
 * invoked and returns Unit; DonationToggleContent remembers one as the toolbar's navigation click.
 */
package app.evsaza.ui5;

import app.evsaza.state.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda implements Function0 {
    public final Function1<UiEvent, Unit> onAction;

    public CancelAction(Function1<? super UiEvent, Unit> onAction) {
        super(0);
        this.onAction = (Function1<UiEvent, Unit>) onAction;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(UiEvent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
