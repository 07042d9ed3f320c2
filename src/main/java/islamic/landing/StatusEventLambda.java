package islamic.landing;

import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback that picks its event from the status's ordinal, so reordering
 * TorteVexStatus constants changes which event a click sends.
 */
public final class StatusEventLambda extends Lambda implements Function0 {
    public final TorteVexStatus status;
    public final Function1<FeedAction, Unit> onEvent;

    /**
     * The status must not be null, since invoke reads its ordinal.
     */
    public StatusEventLambda(TorteVexStatus torteVexStatus, IslamicLandingUiEventHandler islamicLandingUiEventHandler) {
        super(0);
        this.status = torteVexStatus;
        this.onEvent = islamicLandingUiEventHandler;
    }

    @Override
    public final Object invoke() {
        // The first status value retries the prayer time, the second sends its own event, any other does nothing
        int ordinal = this.status.ordinal();
        Function1 function1 = this.onEvent;
        if (ordinal != 0) {
            if (ordinal == 1) {
                function1.invoke(FeedAction.OnIslamicCornerLandingSecondaryClick.INSTANCE);
            }
        } else {
            function1.invoke(FeedAction.OnIslamicCornerLandingPrayerTimeRetryClick.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
