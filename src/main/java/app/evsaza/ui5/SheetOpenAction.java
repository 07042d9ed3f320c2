/*
 * No-argument callback that sends OnDismissBottomSheet and then TrackCloseButtonClicked to the
 * same handler on each call, in that order; if the first handler call throws, the tracking event
 * is not sent.
 */
package app.evsaza.ui5;

import app.evsaza.state.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SheetOpenAction extends Lambda implements Function0 {
    public final Function1<UiEvent, Unit> onAction;

    public SheetOpenAction(Function1<? super UiEvent, Unit> onAction) {
        super(0);
        this.onAction = (Function1<UiEvent, Unit>) onAction;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(UiEvent.OnDismissBottomSheet.INSTANCE);
        this.onAction.invoke(UiEvent.TrackCloseButtonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
