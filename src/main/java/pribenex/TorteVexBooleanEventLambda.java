/*
 * Turns a Boolean argument into an OnRecoverAllCheckedEvent, passes it to the captured event
 * handler and returns Unit.
 */
package pribenex;

import com.alvitec.android.donation.tortevex.mainpage.main.ActivityEventLambda;
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TorteVexBooleanEventLambda extends Lambda implements Function1 {
    public final Function1<TorteVexMainEvent, Unit> onEvent;

    public TorteVexBooleanEventLambda(ActivityEventLambda onEvent) {
        this.onEvent = onEvent;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is cast to Boolean and unboxed, so a null or non-Boolean input throws and
        // no event is sent.
        this.onEvent.invoke(new TorteVexMainEvent.OnRecoverAllCheckedEvent(((Boolean) object).booleanValue()));
        return Unit.INSTANCE;
    }
}
