// Stand-in for the timestamp helpers of the Zendesk messaging SDK (not served) that the tree's
// conversationslist.TimestampFormatter calls.
package timestamps

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object ConversationTimestamps {
    fun toMillis(dateTime: LocalDateTime): Long = dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** The time of day of [dateTime]: "14:05" on a 24-hour clock, else "2:05 PM". */
    fun format(dateTime: LocalDateTime, locale: Locale, is24Hour: Boolean): String =
        DateTimeFormatter.ofPattern(if (is24Hour) "H:mm" else "h:mm a", locale).format(dateTime)
}
