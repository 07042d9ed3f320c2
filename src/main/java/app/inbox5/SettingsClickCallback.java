/*
 * Zero-argument callback that sends SettingsClicked to the stored onEvent handler each time it
 * runs.
 */
package app.inbox5;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsClickCallback extends Lambda implements Function0 {
    public final Function1<InboxUiEvent, Unit> onEvent;

    public SettingsClickCallback(Function1<? super InboxUiEvent, Unit> onEvent) {
        super(0);
        // The unchecked cast drops the wildcard so invoke can pass an InboxUiEvent.
        this.onEvent = (Function1<InboxUiEvent, Unit>) onEvent;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(SettingsClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
