/*
 * Sends FeedAction.OnDismissIslamicLandingBottomSheet through any FeedAction callback, not only
 * the landing handler type, each time it is invoked.
 */
package islamic.landing;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshTriggerLambda extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> onEvent;

    public RefreshTriggerLambda(Function1<? super FeedAction, Unit> function1) {
        super(0);
        // The unchecked cast narrows the wildcard; invoke only ever passes a FeedAction, so a
        // callback accepting FeedAction or a supertype works.
        this.onEvent = (Function1<FeedAction, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(FeedAction.OnDismissIslamicLandingBottomSheet.INSTANCE);
        return Unit.INSTANCE;
    }
}
