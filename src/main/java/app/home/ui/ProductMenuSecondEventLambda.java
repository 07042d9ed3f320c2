/*
 * No-argument callback that reports OnRetrySection for the captured index through the stored event
 * handler, just as ProductMenuEventLambda does.
 */
package app.home.ui;

import app.doa.FeedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductMenuSecondEventLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int $index;
    public final Function1<FeedAction, Unit> $onEvent;

    public ProductMenuSecondEventLambda(int i, Function1 function1) {
        super(0);
        this.$onEvent = function1;
        this.$index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new action object is created on each call, carrying the index fixed in the
        // constructor.
        this.$onEvent.invoke(new FeedAction.OnRetrySection(this.$index));
        return Unit.INSTANCE;
    }
}
