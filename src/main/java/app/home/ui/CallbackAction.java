/*
 * A zero-argument click handler that, on every call, sends the shared OnReloadSalingJagaSections
 * instance to the stored FeedAction callback and returns Unit.
 */
package app.home.ui;

import app.doa.FeedAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> callback;

    public CallbackAction(Function1<? super FeedAction, Unit> function1) {
        super(0);
        // The cast only narrows the generic type, because a consumer of a FeedAction supertype
        // also accepts FeedAction.
        this.callback = (Function1<FeedAction, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(FeedAction.OnReloadSalingJagaSections.INSTANCE);
        return Unit.INSTANCE;
    }
}
