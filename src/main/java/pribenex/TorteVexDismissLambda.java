/*
 * Runs with no arguments, forwards OnDonationAgainClickedEvent.INSTANCE to the handler given at
 * construction, and returns Unit.
 */
package pribenex;

import com.alvitec.android.donation.tortevex.mainpage.main.ActivityEventLambda;
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TorteVexDismissLambda extends Lambda implements Function0 {
    public final Function1<TorteVexMainEvent, Unit> onEvent;

    public TorteVexDismissLambda(ActivityEventLambda onEvent) {
        this.onEvent = onEvent;
        super(0);
    }

    @Override
    public final Object invoke() {
        // TorteVexCloseLambda and TorteVexRetryLambda send this same event, so the handler cannot
        // tell these three callers apart.
        this.onEvent.invoke(TorteVexMainEvent.OnDonationAgainClickedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
