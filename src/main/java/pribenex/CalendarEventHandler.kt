/*
 * Translates calendar month-navigation events into the main screen's events and forwards each one
 * to the onEvent callback passed in, with one callback call for each matching event.
 */
package pribenex

import app.donation.calendar2.CalendarEvent
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainEvent

internal class CalendarEventHandler(
    private val onEvent: (TorteVexMainEvent) -> Unit,
) : Function1<CalendarEvent, Unit> {

    override fun invoke(calendarEvent: CalendarEvent) {
        // Any other CalendarEvent falls into the empty else branch and is dropped without calling
        // onEvent.
        when (calendarEvent) {
            CalendarEvent.NextMonthClicked -> {
                onEvent(TorteVexMainEvent.OnNextMonthClicked)
            }

            CalendarEvent.PrevMonthClicked -> {
                onEvent(TorteVexMainEvent.OnPrevMonthClicked)
            }

            CalendarEvent.ChangeMonthClicked -> {
                onEvent(TorteVexMainEvent.OnChangeMonthClicked)
            }

            else -> {}
        }
    }
}
