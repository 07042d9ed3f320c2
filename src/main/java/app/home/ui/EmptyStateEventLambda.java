/*
 * No-argument callback that reports an OnCoachMarkClosed action for the product menu state to the
 * stored event handler.
 */
package app.home.ui;

import app.doa.FeedAction;
import app.home.BottomNavbarMenuState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmptyStateEventLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<FeedAction, Unit> $onEvent;

    public EmptyStateEventLambda(Function1<? super FeedAction, Unit> function1) {
        super(0);
        this.$onEvent = (Function1<FeedAction, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Builds a new action on each call; the menu state is the ProductMenuState singleton, so
        // the handler is the only captured value.
        this.$onEvent.invoke(new FeedAction.OnCoachMarkClosed(BottomNavbarMenuState.ProductMenuState.INSTANCE));
        return Unit.INSTANCE;
    }
}
