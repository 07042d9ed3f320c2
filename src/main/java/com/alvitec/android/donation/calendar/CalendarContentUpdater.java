/*
 * A two-argument function object that calls CalendarContent again with the captured view state,
 * event callback and changed flags. This lets the Compose runtime redraw that content by invoking
 * the object with only a composer.
 */
package com.alvitec.android.donation.calendar;

import app.donation.calendar2.CalendarEvent;
import androidx.compose.runtime.RecomposeScopeImplKt;
import composing.ComposeContext;
import kotlin.jvm.internal.Lambda;
import layout.ContentScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalendarContentUpdater extends Lambda implements Function2 {

    public ContentScope scope;

    public final Function1<CalendarEvent, Unit> onEvent;

    public final DonationCalendarViewModel.CalendarState viewState;

    public final int changedFlags;

    public CalendarContentUpdater(DonationCalendarViewModel.CalendarState viewState, Function1 onEvent, int changedFlags) {
        super(2);
        this.viewState = viewState;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit is set on the captured flags before updateChangedFlags converts them for
        // this repeated call.
        MyDonationCalendarKt.CalendarContent(this.viewState, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
