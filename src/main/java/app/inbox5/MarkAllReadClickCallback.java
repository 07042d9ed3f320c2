/*
 * Zero-argument callback that sends MarkAllReadClicked to the stored onEvent handler each time it
 * runs.
 */
package app.inbox5;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MarkAllReadClickCallback extends Lambda implements Function0 {
    public final Function1<InboxUiEvent, Unit> onEvent;

    public MarkAllReadClickCallback(Function1<? super InboxUiEvent, Unit> onEvent) {
        super(0);
        // The unchecked cast removes the wildcard so an InboxUiEvent can be passed in.
        this.onEvent = (Function1<InboxUiEvent, Unit>) onEvent;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(MarkAllReadClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
