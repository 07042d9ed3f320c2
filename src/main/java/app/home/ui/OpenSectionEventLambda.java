/*
 * No-argument callback that sends an OnProductVerticalClick action for the captured MenuItem2 to
 * the stored event handler.
 */
package app.home.ui;

import app.doa.FeedAction;
import app.home.MenuItem2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenSectionEventLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<FeedAction, Unit> $onEvent;
    public final MenuItem2 $item;

    public OpenSectionEventLambda(Function1<? super FeedAction, Unit> function1, MenuItem2 menuItem2) {
        super(0);
        // A handler of any FeedAction supertype is accepted and stored under the exact type; it is
        // only ever called with a FeedAction.
        this.$onEvent = (Function1<FeedAction, Unit>) function1;
        this.$item = menuItem2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onEvent.invoke(new FeedAction.OnProductVerticalClick(this.$item));
        return Unit.INSTANCE;
    }
}
