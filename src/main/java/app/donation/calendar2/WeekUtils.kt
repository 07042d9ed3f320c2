package app.donation.calendar2

import Tq.a
import Tq.b
import Tq.c
import Tq.j_2
import Tq.p_2
import java.time.YearMonth
import kotlin.text.O

fun p_2.padToStart(): p_2 {
    // The grid starts from the 1st of this month.
    val firstDay = toString().O("01").b()
    // Cells before the 1st in a Monday-first week, e.g. 3 when the 1st is a Thursday.
    val offset = weekdayIndex()
    return firstDay.a(offset, j_2.b)
}

/**
 * Trailing cells range from 5 (31 days, Sunday start) to 14 (28 days, Monday start), so the count
 * is never negative.
 */
fun p_2.padToEnd(): p_2 {
    val lastDay = toString().O(f().length(YearMonth.of(a.year, f()).isLeapYear).toString()).b()
    val daysInMonth = f().length(YearMonth.of(a.year, f()).isLeapYear)
    // fill the month grid up to 42 cells (six weeks)
    return lastDay.c(42 - (weekdayIndex() + daysInMonth), j_2.b)
}

fun p_2.weekdayIndex(): Int {
    // The `when` covers every DayOfWeek value, so no else branch is needed.
    val dayOfWeek = toString().O("01").b().d()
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
