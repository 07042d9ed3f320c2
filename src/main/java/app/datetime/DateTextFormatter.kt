/*
 * Turns ISO strings, Date values and epoch numbers into display text, either through a fixed
 * pattern or as relative phrases such as minutes ago. Pattern output ends in formatInstant, which
 * applies the zone from localeProvider.settings and the locale from localeProvider.locale;
 * formatText, formatDate, formatEpoch, formatRange and isValid all reach it. Relative text reads
 * the current time from timeProvider. The parsing helpers and formatText catch exceptions and
 * return null or an empty string.
 */
package app.datetime

import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.donation.core.AppConfig
import com.alvitec.android.commonandroid.R
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlinx.datetime.Instant
import kotlinx.datetime.periodUntil
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import android.annotation.SuppressLint

@SuppressLint("NewApi")
class DateTextFormatter(
    val localeProvider: AppConfig,
    val resourceProvider: StringResources,
    val timeProvider: TimeProvider
) : DateFormatter {
    /**
     * Any exception from Instant.parse or from applying the pattern gives an empty string.
     */
    override fun formatText(isoString: String, dateFormat: DateFormat): String {
        return try {
            val instant = Instant.parse(isoString)
            formatInstant(instant, dateFormat.pattern)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * No time zone is set, so the text is read in the JVM default zone; any failure returns null.
     */
    override fun parse2(date: String, dateFormat: DateFormat): Date? {
        return try {
            SimpleDateFormat(dateFormat.pattern, localeProvider.locale).parse(date)
        } catch (e: Exception) {
            null
        }
    }

    override fun format2(instant: Instant): String {
        val now = timeProvider.currentInstant() - instant
        val seconds = now.inWholeSeconds
        val minutes = now.inWholeMinutes

        // now is the current time minus instant, so it is negative for a future instant. Less than
        // a minute past, or under a second ahead, matches neither flag and gives an empty string:
        // 30 seconds ago has seconds 30 and minutes 0.
        val isFuture = minutes <= 0 && seconds < 0
        val isPast = minutes > 0 && seconds > 0

        return when {
            isFuture -> {
                val timePart = if (now.isNegative()) {
                    val absValue = now.absoluteValue
                    formatTimeAgoParts(absValue)
                } else {
                    formatTimeAgoParts(now)
                }

                "$timePart ${resourceProvider.getString2(R.string.time_in_future)}"
            }

            isPast -> {
                val timePart = formatTimeAgoParts(now)
                val ago = String.format(resourceProvider.getString2(R.string.time_ago), timePart)
                "$timePart $ago"
            }

            else -> ""
        }
    }

    /**
     * Under an hour shows minutes, under a day shows hours and minutes, under a week shows days,
     * under 30 days shows rounded weeks, under 12 rounded months of 30.5 days shows months, and
     * anything longer shows whole years of 365 days, at least one. Example: 45 days gives round(1.475) = 1
     * month.
     */
    fun formatTimeAgoParts(value: Duration): String {
        val seconds = value.inWholeSeconds
        val hours = value.inWholeHours
        val days = value.inWholeDays
        // Rounds rather than floors: 10 days gives 1 week, 11 days gives 2.
        val weeks = (value.inWholeDays / 7f).roundToInt()
        val months = (value.inWholeDays / 30.5f).roundToInt()
        // Floored, then at least 1; 351 days already rounds to 12 months, so it reaches the else
        // branch and shows 1 year.
        val years = (value.inWholeDays / 365).coerceAtLeast(1)

        return when {
            seconds < 3600 -> {
                // Under a minute shows 1 rather than 0.
                val minutes = value.inWholeMinutes.toInt().let {
                    if (it == 0) 1
                    else it
                }
                "$minutes ${resourceProvider.getString2(R.string.minutes)}"
            }

            days < 1 -> {
                val hourString = resourceProvider.getString2(R.string.hours)

                // Minutes past the whole hour: 90 minutes gives hours 1 and 30 here.
                val remainingMinutes = value.inWholeMinutes.toInt() % 60

                if (remainingMinutes == 0) "$hours $hourString"
                else "$hours $hourString $remainingMinutes ${resourceProvider.getString2(R.string.minutes)}"
            }

            days < 7 -> "$days ${resourceProvider.getString2(R.string.days)}"
            days < 30 -> "$weeks ${resourceProvider.getString2(R.string.weeks)}"
            months < 12 -> "$months ${resourceProvider.getString2(R.string.months)}"
            else -> "$years ${resourceProvider.getString2(R.string.years)}"
        }
    }

    /**
     * The pattern is compiled on each call; DateTimeFormatter.ofPattern throws on an invalid
     * pattern, which only formatText catches here.
     */
    fun formatInstant(instant: Instant, pattern: String): String {
        val localDateTime = instant.toLocalDateTime(localeProvider.settings)
        val formatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern(pattern, localeProvider.locale)
        return formatter.format(localDateTime.toJavaLocalDateTime())
    }

    override fun formatMillis(epochMillis: Long): String {
        val now = timeProvider.now()
        // Values below 10^12 are taken as epoch seconds
        val epoch = when {
            // For example, 1 700 000 000 seconds becomes 1 700 000 000 000 milliseconds.
            epochMillis < 1000000000000L -> epochMillis * 1000
            else -> epochMillis
        }

        // periodUntil counts calendar years, months and days in the configured zone, so month
        // lengths and leap years matter.
        val period = Instant.fromEpochMilliseconds(epoch)
            .periodUntil(Instant.fromEpochMilliseconds(now), localeProvider.settings)
        val years = period.years
        val months = period.months
        val days = period.days

        var result = ""
        // Only positive parts appear, and each part except days is followed by a space.
        if (years > 0) result = "$result${resourceProvider.format(R.string.date_year, "$years")} "
        if (months > 0) result = "$result${resourceProvider.format(R.string.date_month, "$months")} "
        if (days > 0) result = "$result${resourceProvider.format(R.string.date_day, "$days")}"

        // Reached when no part is positive, such as times under a day apart or an epoch in the
        // future.
        if (result.isEmpty()) result += resourceProvider.getString2(R.string.date_below)
        return result
    }

    /**
     * Reformats text from one pattern to another, giving an empty string when parsing fails.
     */
    override fun formatRange(date: String, originFormat: DateFormat, targetFormat: DateFormat): String {
        val dateOrigin = parse2(date, originFormat)
        val newDate = dateOrigin?.let { formatDate(it, targetFormat) }
        return newDate ?: ""
    }

    override fun formatTimestamp(epochMillis: Long, dateFormat: DateFormat): String {
        val now = timeProvider.now()
        // Values below 10^12 are taken as epoch seconds
        val epoch = when {
            epochMillis < 1000000000000L -> epochMillis * 1000
            else -> epochMillis
        }

        // Future or pre-1970 times skip the relative wording and print with the pattern.
        if(epoch > now || epoch < 0) {
            return formatEpoch(epoch, dateFormat)
        }

        var duration = (now - epoch)

        // Millisecond thresholds held as Int: mes is one minute, so day is 86 400 000 and oneWeek
        // is 604 800 000.
        val mes = 60000
        val hour = mes * 60
        val day = hour * 24
        val twoDay = day * 2
        val oneWeek = day * 7

        return when {
            duration < mes -> {
                resourceProvider.getString2(R.string.date_just_now)
            }
            duration < hour -> {
                // Integer division truncates: 150 000 ms gives 2.
                val minutes = (duration / mes)
                resourceProvider.format(R.string.date_minute_ago, "$minutes")
            }
            duration < day -> {
                val hours = (duration / hour)
                resourceProvider.format(R.string.date_hour_ago, "$hours")
            }
            // Anything from 24 to 48 hours back shows yesterday, whatever the calendar date.
            duration < twoDay -> {
                resourceProvider.getString2(R.string.date_yesterday)
            }
            duration < oneWeek -> {
                val days = (duration / day)
                resourceProvider.format(R.string.date_day_ago, "$days")
            }
            else -> formatEpoch(epoch, dateFormat)
        }
    }

    /**
     * The zone decides which instant the wall-clock text names; parse failures return null.
     */
    override fun parseInZone(date: String, zone: TimeZone): Date? {
        return try {
            val sdf: SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", localeProvider.locale)
            sdf.timeZone = zone
            sdf.parse(date)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Round-trips s through parse2 and formatDate, and only text that prints back identically
     * passes. Input that the lenient parser accepts but normalizes therefore fails.
     */
    override fun isValid(s: String): Boolean {
        val dateFormat = DateFormat.YEAR_MONTH_DAY_DASH
        val dateStr = parse2(s, dateFormat)?.let { formatDate(it, dateFormat) }
        // An unparseable s is compared with the empty string, so an empty s returns true.
        return s == (dateStr ?: "")
    }

    override fun formatEpoch(epochMillis: Long, dateFormat: DateFormat): String {
        // Values below 10^12 are taken as epoch seconds
        val epoch = if (epochMillis < 1000000000000L) epochMillis * 1000 else epochMillis
        return formatDate(Date(epoch), dateFormat)
    }

    /**
     * Converts through java.time into a kotlinx Instant, so Date values get formatInstant's zone
     * and locale handling.
     */
    override fun formatDate(date: Date, dateFormat: DateFormat): String {
        val instant = date.toInstant()
        return formatInstant(instant.toKotlinInstant(), dateFormat.pattern)
    }

    /**
     * Uses the system clock rather than timeProvider and prints the current moment in UTC; XXX
     * renders the zero offset as Z.
     */
    override fun getDefaultPattern(): String =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
            .withZone(ZoneOffset.UTC)
            .format(java.time.Instant.now())

    companion object
}
