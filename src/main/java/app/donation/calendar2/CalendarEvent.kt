package app.donation.calendar2

/**
 * What the user does on the donation calendar: the month arrows, the month title (which opens
 * the month picker), back, retry after an error, and the native display card.
 */
sealed interface CalendarEvent {
    data object NextMonthClicked : CalendarEvent
    data object PrevMonthClicked : CalendarEvent
    data object ChangeMonthClicked : CalendarEvent
    data object BackPressed : CalendarEvent
    data object Retry : CalendarEvent
    data object NativeDisplayClicked : CalendarEvent
}
