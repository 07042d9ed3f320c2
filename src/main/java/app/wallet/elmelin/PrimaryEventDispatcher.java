/*
 * Zero-argument callback that, on each invoke, passes the single StopReasonEvent.StopDialogShown
 * instance to the onAction function it was built with and returns Unit.
 */
package app.wallet.elmelin;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import topup.state.StopReasonEvent;

public final class PrimaryEventDispatcher extends Lambda<Unit> implements Function0<Unit> {

    /** Referensi ke callback yang dipanggil saat event dipicu */
    public final Function1<StopReasonEvent, Unit> $onAction;

    public PrimaryEventDispatcher(Function1<? super StopReasonEvent, Unit> onAction) {
        // super(0) gives the Kotlin Lambda an arity of zero, matching Function0.
        super(0);
        // The cast only narrows the wildcard type; the same function object is stored.
        this.$onAction = (Function1<StopReasonEvent, Unit>) onAction;
    }

    @Override
    public final Unit invoke() {
        StopReasonEvent.StopDialogShown event = StopReasonEvent.StopDialogShown.INSTANCE;
        this.$onAction.invoke(event);
        return Unit.INSTANCE;
    }
}
