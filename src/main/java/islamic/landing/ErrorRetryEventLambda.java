/*
 * Retry callback that sends the shared FeedAction.OnRetryAll instance to the handler it captured;
 * it holds nothing else, so each invocation sends the same event with no arguments.
 */
package islamic.landing;

import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorRetryEventLambda extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> onEvent;

    public ErrorRetryEventLambda(IslamicLandingUiEventHandler islamicLandingUiEventHandler) {
        super(0);
        this.onEvent = islamicLandingUiEventHandler;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(FeedAction.OnRetryAll.INSTANCE);
        return Unit.INSTANCE;
    }
}
