/*
 * Zero-argument action that reports a back-to-previous-page click. Each invocation passes the
 * shared BackToPreviousPageClickedEvent instance to the callback captured at construction, then
 * returns Unit.
 */
package com.alvitec.android.donation.tortevex.mainpage.main;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TorteVexDismissAction extends Lambda implements Function0 {
    public final Function1<TorteVexMainEvent, Unit> callback;

    public TorteVexDismissAction(ActivityEventLambda callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke(TorteVexMainEvent.BackToPreviousPageClickedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
