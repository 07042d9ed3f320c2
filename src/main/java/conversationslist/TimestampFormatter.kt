package conversationslist

import android.content.Context
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import timestamps.ConversationTimestamps
import zendesk.messaging.R

/**
 * Picks one of four labels by message age: a full date for an earlier year, a month and day for an
 * earlier day, a time, or "just now".
 */
internal class TimestampFormatter(
    private val context: Context,
    private val locale: Locale,
    private val showTime: Boolean,
) {


    fun formatTimestamp(localDateTimeFromMessage: LocalDateTime, currentDateTime: LocalDateTime): String {

        val msgPattern = "MMM dd, yyyy"
        val oneMinuteInMillis = 60000L

        // Only the year numbers are compared, so a message from Dec 31, 2022 seen on Jan 1, 2023
        // already gets the full date.
        val diffTime = currentDateTime.year - localDateTimeFromMessage.year
        if (diffTime >= 1) { // returns the format of jul 07, 2022 when year is 1 or more than messageDateTime
            val messageFormatter = DateTimeFormatter.ofPattern(msgPattern, locale)
            return messageFormatter.format(localDateTimeFromMessage)
        }

        // DAYS.between counts whole 24-hour spans, so 23 hours across midnight gives 0;
        // isEarlierDay catches that change of calendar day.
        val oneDayAgo = ChronoUnit.DAYS.between(localDateTimeFromMessage, currentDateTime) >= 1
        // && binds tighter than ||. A later month with the same day number is left to oneDayAgo,
        // which always covers it.
        val isEarlierDay = currentDateTime.monthValue > localDateTimeFromMessage.monthValue &&
            currentDateTime.dayOfMonth != localDateTimeFromMessage.dayOfMonth ||
            currentDateTime.monthValue == localDateTimeFromMessage.monthValue &&
            currentDateTime.dayOfMonth > localDateTimeFromMessage.dayOfMonth

        if (oneDayAgo || isEarlierDay) { // returns the format of (Jul 6, Jun 26, Feb 22) when the message is from an earlier day of the same year
            val messageFormatter = DateTimeFormatter.ofPattern("MMM dd", locale)
            return messageFormatter.format(localDateTimeFromMessage)
        }

        // A difference of 59,999 ms still shows "just now"; 60,000 ms shows the time.
        val timeDiffInMillis = ConversationTimestamps.toMillis(currentDateTime) - ConversationTimestamps.toMillis(localDateTimeFromMessage)
        val isMessageAtLeastOneMinuteOld = timeDiffInMillis >= oneMinuteInMillis

        return if (isMessageAtLeastOneMinuteOld) { // returns the time of the message when it is at least a minute old
            ConversationTimestamps.format(localDateTimeFromMessage, locale, showTime)
        } else { // returns just now when it is less than a minute old
            context.getString(R.string.zma_conversation_list_item_timestamp_just_now)
        }
    }
}
