/*
 * Callback that sends the shared FeedAction.OnDismissIslamicLandingBottomSheet instance to the
 * landing event handler captured at construction; it takes no input, so every invocation reports
 * the same sheet dismissal.
 */
package islamic.landing;

import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshEventLambda extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> onEvent;

    public RefreshEventLambda(IslamicLandingUiEventHandler islamicLandingUiEventHandler) {
        super(0);
        this.onEvent = islamicLandingUiEventHandler;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(FeedAction.OnDismissIslamicLandingBottomSheet.INSTANCE);
        return Unit.INSTANCE;
    }
}
