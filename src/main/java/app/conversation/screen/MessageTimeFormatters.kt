/*
 * Builds two locale-aware formatters once, at construction, choosing 12- or 24-hour patterns from
 * the device setting read through the given context; a later change to that setting or to the
 * default locale needs a new instance.
 */
package app.conversation.screen

import android.content.Context
import android.text.format.DateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class MessageTimeFormatters(context: Context) {
    val timeFormatter: DateTimeFormatter
    val dateTimeFormatter: DateTimeFormatter

    init {
        val locale = Locale.getDefault()
        val is24HourFormat = DateFormat.is24HourFormat(context)
        // For 21:05 the 24-hour pattern gives "21:05" and, in an English locale, the 12-hour one
        // gives "9:05 PM"; the date-time patterns put the full month name and day number before
        // the same time.
        val timePattern = if (is24HourFormat) "H:mm" else "h:mm a"
        timeFormatter = DateTimeFormatter.ofPattern(timePattern, locale)
        val dateTimePattern = if (is24HourFormat) "MMMM d, H:mm" else "MMMM d, h:mm a"
        dateTimeFormatter = DateTimeFormatter.ofPattern(dateTimePattern, locale)
    }
}
