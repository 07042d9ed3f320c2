/*
 * Wraps the event callback as a no-argument function returning Unit, so a retry control that takes
 * () -> Unit can fire the config-retry event.
 */
package com.alvitec.android.donation.tortevex.mainpage.main;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each call forwards OnRetryConfigClickedEvent to the activity callback.
 */
public final class TorteVexRetryConfigAction extends Lambda implements Function0 {
    public final Function1<TorteVexMainEvent, Unit> callback;

    public TorteVexRetryConfigAction(ActivityEventLambda callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke(TorteVexMainEvent.OnRetryConfigClickedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
