/*
 * A close-button handler for a dismissable item that sends OnDismissableCloseClick with the item's
 * id to the callback. StateTextContent stores an instance of this class as its second callback.
 */
package app.home.ui;

import app.doa.DismissableItemViewModel;
import app.doa.FeedAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateCallbackCommand extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> callback;
    public final DismissableItemViewModel state;

    public StateCallbackCommand(DismissableItemViewModel dismissableItemViewModel, Function1 function1) {
        super(0);
        this.callback = function1;
        this.state = dismissableItemViewModel;
    }

    @Override
    public final Object invoke() {
        // getId is called at click time, and each invoke builds a new action and calls the
        // callback again.
        FeedAction feedAction = new FeedAction.OnDismissableCloseClick(this.state.getId());
        this.callback.invoke(feedAction);
        return Unit.INSTANCE;
    }
}
