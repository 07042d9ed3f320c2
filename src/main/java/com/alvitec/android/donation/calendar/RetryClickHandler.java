/*
 * A no-argument function object that sends the Retry event to the stored callback each time it is
 * invoked, then returns Unit.
 */
package com.alvitec.android.donation.calendar;

import app.donation.calendar2.CalendarEvent;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryClickHandler extends Lambda implements Function0 {

    public final Function1<CalendarEvent, Unit> callback;

    public RetryClickHandler(Function1<? super CalendarEvent, Unit> callback) {
        super(0);
        this.callback = (Function1<CalendarEvent, Unit>) callback;
    }

    @Override
    public final Object invoke() {
        // The shared INSTANCE is sent, so every retry delivers the same event object.
        this.callback.invoke(CalendarEvent.Retry.INSTANCE);
        return Unit.INSTANCE;
    }
}
