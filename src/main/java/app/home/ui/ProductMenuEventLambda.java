/*
 * No-argument callback that sends OnRetrySection for the captured section index to the stored
 * event handler.
 */
package app.home.ui;

import app.doa.FeedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductMenuEventLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int $index;
    public final Function1<FeedAction, Unit> $onEvent;

    public ProductMenuEventLambda(int i, Function1 function1) {
        super(0);
        this.$onEvent = function1;
        this.$index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The index is fixed at construction, so each section needs its own instance for its retry
        // to target it.
        this.$onEvent.invoke(new FeedAction.OnRetrySection(this.$index));
        return Unit.INSTANCE;
    }
}
