/*
 * Zero-argument callback that, on each invoke, forwards the ToolbarBackClick singleton event to
 * the captured EvsaZaListEvent handler and returns Unit.
 */
package program;

import app.evsaza.event.EvsaZaListEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnDetailClickAction extends Lambda implements Function0 {
    public final Function1<EvsaZaListEvent, Unit> $callback;

    public OnDetailClickAction(Function1<? super EvsaZaListEvent, Unit> $receiver) {
        // The wildcard type is narrowed with an unchecked cast, which holds because this class
        // only ever passes the handler an EvsaZaListEvent.
        this.$callback = (Function1<EvsaZaListEvent, Unit>) $receiver;
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$callback.invoke(EvsaZaListEvent.ToolbarBackClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
