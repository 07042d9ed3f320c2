/*
 * A no-argument callback that sends OnNextContinueClickedEvent.INSTANCE to the captured handler
 * and returns Unit.
 */
package pribenex;

import com.alvitec.android.donation.tortevex.mainpage.main.ActivityEventLambda;
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TorteVexInfoClickLambda extends Lambda implements Function0 {
    public final Function1<TorteVexMainEvent, Unit> onEvent;

    public TorteVexInfoClickLambda(ActivityEventLambda onEvent) {
        this.onEvent = onEvent;
        super(0);
    }

    @Override
    public final Object invoke() {
        // The same singleton event goes out on every run, with no data of its own.
        this.onEvent.invoke(TorteVexMainEvent.OnNextContinueClickedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
