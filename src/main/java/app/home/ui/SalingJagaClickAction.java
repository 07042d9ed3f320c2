/*
 * A click handler that builds OnSalingJagaSectionClick from the display state's target URL and
 * membership status and passes it to the callback.
 */
package app.home.ui;

import app.doa.FeedAction;
import app.doa.WalletSalingJagaItemViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SalingJagaClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1 callback;
    public final WalletSalingJagaItemViewModel.DisplayState state;

    public SalingJagaClickAction(Function1 function1, WalletSalingJagaItemViewModel.DisplayState displayState) {
        super(0);
        this.callback = function1;
        this.state = displayState;
    }

    @Override
    public final Unit invoke() {
        // The state is cast to Content at click time, so any other DisplayState subtype throws
        // ClassCastException, and this handler only works on content states.
        FeedAction feedAction = new FeedAction.OnSalingJagaSectionClick(((WalletSalingJagaItemViewModel.DisplayState.Content) this.state).getTargetUrl(), ((WalletSalingJagaItemViewModel.DisplayState.Content) this.state).getMembershipStatus());
        this.callback.invoke(feedAction);
        return Unit.INSTANCE;
    }
}
