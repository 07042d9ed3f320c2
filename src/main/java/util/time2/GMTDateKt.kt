/*
 * Builds a GMTDate by reading the fields of a GMT, root-locale Calendar set to the given epoch
 * millis, or to now when none is given.
 */
package util.time2

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

public val GMT: TimeZone = TimeZone.getTimeZone("GMT")

public fun getGMTDate(timestamp: Long? = null): GMTDate {
    val c = Calendar.getInstance(GMT, Locale.ROOT)
    if (timestamp != null) {
        c.setTimeInMillis(timestamp)
    }

    val timezoneOffset = c.get(Calendar.ZONE_OFFSET)
    val dstOffset = c.get(Calendar.DST_OFFSET)
    val second = c.get(Calendar.SECOND)
    val minute = c.get(Calendar.MINUTE)
    val hour = c.get(Calendar.HOUR_OF_DAY)
    // Shifts Calendar's Sunday-first 1..7 so Monday (2) becomes index 0 and Sunday (1) becomes 6.
    val dayOfWeek = DayOfWeek2.values()[(c.get(Calendar.DAY_OF_WEEK) + 5) % 7]
    val dayOfMonth = c.get(Calendar.DAY_OF_MONTH)
    val dayOfYear = c.get(Calendar.DAY_OF_YEAR)
    val month = Month2.values()[c.get(Calendar.MONTH)]
    val year = c.get(Calendar.YEAR)

    return GMTDate(second, minute, hour, dayOfWeek, dayOfMonth, dayOfYear, month, year, c.timeInMillis + timezoneOffset + dstOffset)
}
