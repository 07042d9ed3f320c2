/*
 * Zero-argument callback that sends the shared FeedAction.OnIslamicLandingCoachMarkClick instance
 * to the handler it captured; invoking it reports a coach-mark click with no data, and each call
 * sends the same instance.
 */
package islamic.landing;

import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackLambda extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> onEvent;

    public NavigateBackLambda(IslamicLandingUiEventHandler islamicLandingUiEventHandler) {
        super(0);
        this.onEvent = islamicLandingUiEventHandler;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(FeedAction.OnIslamicLandingCoachMarkClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
