/*
 * Zero-argument click callback that reports a wallet-section click by passing the
 * FeedAction.OnWalletSectionClicked singleton to the stored action handler and returning Unit.
 */
package app.home.ui;

import app.doa.FeedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchActionCallback extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> $onAction;

    @Override
    public final Object invoke() {
        this.$onAction.invoke(FeedAction.OnWalletSectionClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * The handler is accepted as a contravariant Function1 and stored through an unchecked cast.
     */
    public DispatchActionCallback(Function1<? super FeedAction, Unit> function1) {
        super(0);
        this.$onAction = (Function1<FeedAction, Unit>) function1;
    }
}
