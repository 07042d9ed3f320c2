/*
 * Adapts calendar view events to CalendarEvent values, mapping MonthChanged to ChangeMonthClicked
 * and NextMonth and PrevMonth to their clicked events, then passes each one to the callback.
 */
package com.alvitec.android.donation.calendar

import app.donation.calendar2.CalendarEvent
import calendarview.CalendarViewEvent

class EventMapper(val uiEventCallback: (CalendarEvent) -> Unit) :
    (CalendarViewEvent) -> Unit {
    override fun invoke(calendarViewEvent: CalendarViewEvent) {
        when (calendarViewEvent) {
            CalendarViewEvent.MonthChanged -> uiEventCallback(CalendarEvent.ChangeMonthClicked)
            CalendarViewEvent.NextMonth -> uiEventCallback(CalendarEvent.NextMonthClicked)
            CalendarViewEvent.PrevMonth -> uiEventCallback(CalendarEvent.PrevMonthClicked)
        }
    }
}
