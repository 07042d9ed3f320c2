/*
 * Holds an optional day, month and year, each defaulting to null.
 */
package app.donation.calendar

data class CalendarParam(
    val day: Int? = null,
    val month: Month2? = null,
    val year: Int? = null,
)
