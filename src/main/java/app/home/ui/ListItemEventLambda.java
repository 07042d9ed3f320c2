/*
 * A click callback that reads the current wallet display state from a ScreenState and forwards
 * that state's action, wrapped in FeedAction.OnWalletAction, to the handler.
 */
package app.home.ui;

import app.doa.FeedAction;
import app.doa.ScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemEventLambda extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> onEvent;
    public final ScreenState model;

    /**
     * The whole ScreenState is stored rather than its display state, so the action is looked up
     * when the click happens, not when the callback is built.
     */
    public ListItemEventLambda(ScreenState screenState, Function1 function) {
        super(0);
        this.onEvent = function;
        this.model = screenState;
    }

    @Override
    public final Object invoke() {
        // Valid only while model.displayState is a LoadedState; any other state makes this click
        // throw ClassCastException.
        FeedAction.OnWalletAction action = new FeedAction.OnWalletAction(((ScreenState.WalletDisplayState.LoadedState) this.model.getDisplayState()).getAction());
        this.onEvent.invoke(action);
        return Unit.INSTANCE;
    }
}
