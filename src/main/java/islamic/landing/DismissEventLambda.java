/*
 * Zero-argument callback that sends the single FeedAction.OnIslamicCornerLandingLocationClick
 * instance to the landing event handler it was built with; it carries no other data, so every call
 * sends the same event.
 */
package islamic.landing;

import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissEventLambda extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> onEvent;

    public DismissEventLambda(IslamicLandingUiEventHandler islamicLandingUiEventHandler) {
        super(0);
        this.onEvent = islamicLandingUiEventHandler;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(FeedAction.OnIslamicCornerLandingLocationClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
