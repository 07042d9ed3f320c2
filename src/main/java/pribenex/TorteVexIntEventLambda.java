/*
 * Turns a numeric argument into a DaySelectedEvent, forwards it to the captured handler, and
 * returns Unit.
 */
package pribenex;

import com.alvitec.android.donation.tortevex.mainpage.main.ActivityEventLambda;
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TorteVexIntEventLambda extends Lambda implements Function1 {
    public final Function1<TorteVexMainEvent, Unit> onEvent;

    public TorteVexIntEventLambda(ActivityEventLambda onEvent) {
        this.onEvent = onEvent;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // Any Number is accepted and only its intValue is kept, so a Long or Double is narrowed
        // and a null argument throws.
        this.onEvent.invoke(new TorteVexMainEvent.DaySelectedEvent(((Number) object).intValue()));
        return Unit.INSTANCE;
    }
}
