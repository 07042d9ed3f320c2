/*
 * Date helpers for a six-week month grid that starts on Monday. padToStart and padToEnd give the
 * first and last of the 42 cells around a date's month.
 */
package app.donation.calendar2

import java.time.YearMonth
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDate

fun LocalDate.padToStart(): LocalDate {
    val firstDay = toString().replaceAfterLast("-", "01").toLocalDate()
    val offset = weekdayIndex()
    return firstDay.minus(offset, DateTimeUnit.DAY)
}

fun LocalDate.padToEnd(): LocalDate {
    val lastDay = toString().replaceAfterLast("-", month.length(YearMonth.of(year, month).isLeapYear).toString()).toLocalDate()
    val daysInMonth = month.length(YearMonth.of(year, month).isLeapYear)
    // fill the month grid up to 42 cells (six weeks)
    return lastDay.plus(42 - (weekdayIndex() + daysInMonth), DateTimeUnit.DAY)
}

/**
 * Returns the position of the month's first day, not of this date. For a month that starts on a
 * Wednesday, every date in it gives 2.
 */
fun LocalDate.weekdayIndex(): Int {
    val dayOfWeek = toString().replaceAfterLast("-", "01").toLocalDate().dayOfWeek
    return when (dayOfWeek) {
        java.time.DayOfWeek.MONDAY -> 0
        java.time.DayOfWeek.TUESDAY -> 1
        java.time.DayOfWeek.WEDNESDAY -> 2
        java.time.DayOfWeek.THURSDAY -> 3
        java.time.DayOfWeek.FRIDAY -> 4
        java.time.DayOfWeek.SATURDAY -> 5
        java.time.DayOfWeek.SUNDAY -> 6
    }
}
