/*
 * A no-argument callback that sends the singleton FeedAction.OnSeeAllDoaClick to the handler
 * captured at construction.
 */
package app.home.ui;

import app.doa.FeedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventDispatchLambda extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> onEvent;

    public EventDispatchLambda(Function1<? super FeedAction, Unit> function) {
        super(0);
        // The unchecked cast narrows the wildcard type; this class only ever passes the handler a
        // FeedAction.
        this.onEvent = (Function1<FeedAction, Unit>) function;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(FeedAction.OnSeeAllDoaClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
