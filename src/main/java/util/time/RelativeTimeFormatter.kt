/*
 * Turns an epoch-millisecond timestamp into Indonesian relative text by measuring how long ago it
 * was from the current UTC instant. The result falls into one of several buckets by elapsed time.
 * Anything a week or older is shown as an absolute date instead, and any failure there yields an
 * empty string.
 */
package util.time

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import java.time.Clock
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.DurationUnit

class RelativeTimeFormatter(
    val timeZoneId: String
) : LongFormatter {

    override fun format(timestampMillis: Long): String {
        val now = Clock.systemUTC().instant().toKotlinInstant()
        val current = Instant.fromEpochMilliseconds(timestampMillis)
        val diff = now - current
        val pattern = when {
            // toLong truncates, so 59 seconds gives 0 minutes and lands here. A future timestamp
            // gives a negative difference and also lands here.
            diff.toLong(DurationUnit.MINUTES) < 1 -> "Baru saja"
            diff.toLong(DurationUnit.HOURS) < 1 -> "${
                diff.toLong(
                    DurationUnit.MINUTES
                )
            } menit lalu"
            // Example: 90 minutes elapsed is 1 whole hour, so the result is "1 jam lalu".
            diff.toLong(DurationUnit.DAYS) < 1 -> "${
                diff.toLong(
                    DurationUnit.HOURS
                )
            } jam lalu"
            // This uses elapsed time, not calendar days. For example, 30 hours ago gives 1 day and
            // so "Kemarin", even if that moment fell on the same date.
            diff.toLong(DurationUnit.DAYS) < 2 -> "Kemarin"
            diff.toLong(DurationUnit.DAYS) < 7 -> "${
                diff.toLong(
                    DurationUnit.DAYS
                )
            } hari lalu"
            else -> {
                // Older than a week: absolute date in the configured time zone
                val instant = Instant.fromEpochMilliseconds(timestampMillis)
                try {
                    // An unknown zone id throws here, and the catch below turns that into an empty
                    // string.
                    val zone = TimeZone.of(timeZoneId)

                    val zonedDateTime = instant.toLocalDateTime(zone)

                    val pattern = "dd MMMM yyyy"
                    // The Indonesian locale makes MMMM print the full Indonesian month name.
                    val locale = Locale("id", "ID")
                    val formatter = DateTimeFormatter.ofPattern(pattern, locale)
                    formatter.format(zonedDateTime.toJavaLocalDateTime())
                } catch (e: Throwable) {
                    ""
                }
            }

        }
        return pattern
    }
}
