/*
 * No-argument click callback that sends the HowToTopUpClicked singleton to the captured event
 * handler and returns Unit.
 */
package app.payment.gopay;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TopUpClickLambda extends Lambda implements Function0 {
    public final Function1<InboxScreenEvent, Unit>  $onEvent;

    public TopUpClickLambda(Function1<? super InboxScreenEvent, Unit> function) {
        super(0);
        // Unchecked cast that only narrows the declared handler type. invoke passes it nothing but
        // an InboxScreenEvent.
        $onEvent = (Function1<InboxScreenEvent, Unit>) function;
    }

    @Override
    public final Object invoke() {
        $onEvent.invoke(InboxScreenEvent.HowToTopUpClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
