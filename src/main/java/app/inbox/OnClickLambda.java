/*
 * Sends the single OnDonateNowClicked event through the captured callback whenever it is invoked.
 * It captures nothing else, so repeated calls send the same singleton event.
 */
package app.inbox;

import com.alvitec.android.inbox.feature.v3.InboxEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnClickLambda extends Lambda implements Function0 {
    public final Function1<InboxEvent, Unit> $onEvent;

    public OnClickLambda(Function1<? super InboxEvent, Unit> function1) {
        super(0);
        this.$onEvent = (Function1<InboxEvent, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        // The event carries no data, so the callback alone decides what a donate tap does.
        this.$onEvent.invoke(InboxEvent.OnDonateNowClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
