/*
 * A no-argument callback that reports a fixed position by sending FeedAction.OnIndexSelected with
 * the index given at construction.
 */
package app.home.ui;

import app.doa.FeedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexEventLambda extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> onEvent;
    public final int index;

    /**
     * The index comes first and the handler second. The index is passed on unchanged, so 0 is
     * reported as 0, with no shift.
     */
    public IndexEventLambda(int i, Function1 function) {
        super(0);
        this.onEvent = function;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        FeedAction.OnIndexSelected event = new FeedAction.OnIndexSelected(this.index);
        this.onEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
