/*
 * A no-argument function object that sends the NativeDisplayClicked event to the stored callback
 * on every invocation, then returns Unit.
 */
package com.alvitec.android.donation.calendar;

import app.donation.calendar2.CalendarEvent;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NativeDisplayClickHandler extends Lambda implements Function0 {

    public final Function1<CalendarEvent, Unit> callback;

    public NativeDisplayClickHandler(Function1<? super CalendarEvent, Unit> callback) {
        super(0);
        // The unchecked cast only changes the static type from the wildcard form; the same
        // callback object is stored.
        this.callback = (Function1<CalendarEvent, Unit>) callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(CalendarEvent.NativeDisplayClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
