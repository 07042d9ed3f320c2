/*
 * Zero-argument callback that sends RetryClicked to the stored onEvent handler each time it runs.
 */
package app.inbox5;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryClickCallback extends Lambda implements Function0 {
    public final Function1<InboxUiEvent, Unit> onEvent;

    public RetryClickCallback(Function1<? super InboxUiEvent, Unit> onEvent) {
        super(0);
        // The unchecked cast drops the wildcard so invoke can pass an InboxUiEvent.
        this.onEvent = (Function1<InboxUiEvent, Unit>) onEvent;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(RetryClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
