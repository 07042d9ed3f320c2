package util.time

import Tq.n_2
import Tq.u_2
import Tq.v_2
import java.time.Clock
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.DurationUnit

class RelativeTimeFormatter(
    val timeZoneId: String
) : TimestampFormatter {

    override fun format(timestampMillis: Long): String {
        val now = n_2(Clock.systemUTC().instant())
        val current = n_2.a(timestampMillis)
        val diff = now.d(current)
        val pattern = when {
            // The branches are checked in order and each unit count is truncated. For example, 90
            // minutes gives "1 jam lalu", 36 hours gives "Kemarin" and 3 days gives "3 hari lalu".
            diff.toLong(DurationUnit.MINUTES) < 1 -> "Baru saja"
            diff.toLong(DurationUnit.HOURS) < 1 -> "${
                diff.toLong(
                    DurationUnit.MINUTES
                )
            } menit lalu"
            diff.toLong(DurationUnit.DAYS) < 1 -> "${
                diff.toLong(
                    DurationUnit.HOURS
                )
            } jam lalu"
            diff.toLong(DurationUnit.DAYS) < 2 -> "Kemarin"
            diff.toLong(DurationUnit.DAYS) < 7 -> "${
                diff.toLong(
                    DurationUnit.DAYS
                )
            } hari lalu"
            else -> {
                // Older than a week: absolute date in the configured time zone
                val instant = n_2.a(timestampMillis)
                // Any failure while resolving the zone or formatting returns an empty string
                // instead of throwing.
                try {
                    val zone = u_2.b(timeZoneId)

                    val zonedDateTime = v_2.a(instant, zone)

                    val pattern = "dd MMMM yyyy"
                    // The Indonesian locale makes MMMM print Indonesian month names.
                    val locale = Locale("id", "ID")
                    val formatter = DateTimeFormatter.ofPattern(pattern, locale)
                    formatter.format(zonedDateTime.a)
                } catch (e: Throwable) {
                    ""
                }
            }

        }
        return pattern
    }
}
