/*
 * Wraps one DateFormatter so it can be passed around as its own type.
 */
package mimezo.format

import app.datetime.DateFormatter

class DateFormatHolder(
    val dateFormatter: DateFormatter
)
