/*
 * A wallet click handler that sends OnWalletAction with the loaded state's action to the callback.
 */
package app.home.ui;

import app.doa.FeedAction;
import app.doa.ScreenState;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WalletClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1 callback;
    public final ScreenState.WalletDisplayState state;

    public WalletClickAction(Function1 function1, ScreenState.WalletDisplayState walletDisplayState) {
        super(0);
        this.callback = function1;
        this.state = walletDisplayState;
    }

    @Override
    public final Unit invoke() {
        // The state must be a LoadedState when clicked, because any other WalletDisplayState
        // subtype throws ClassCastException; the action is read at click time.
        FeedAction feedAction = new FeedAction.OnWalletAction(((ScreenState.WalletDisplayState.LoadedState) this.state).getAction());
        this.callback.invoke(feedAction);
        return Unit.INSTANCE;
    }
}
