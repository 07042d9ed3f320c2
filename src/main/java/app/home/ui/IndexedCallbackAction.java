/*
 * Sends OnRetrySection with the index captured at construction to the callback, so each section's
 * retry control carries its own position.
 */
package app.home.ui;

import app.doa.FeedAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallbackAction extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> callback;
    /**
     * Fixed at construction, so each index needs its own instance.
     */
    public final int index;

    public IndexedCallbackAction(int i, Function1 function1) {
        super(0);
        this.callback = function1;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        FeedAction feedAction = new FeedAction.OnRetrySection(this.index);
        this.callback.invoke(feedAction);
        return Unit.INSTANCE;
    }
}
