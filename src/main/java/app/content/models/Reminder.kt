/*
 * Holds a reminder's schedule as four strings: frequency, day, date and time.
 */
package app.content.models

data class Reminder(
    val frequency: String,
    val day: String,
    val date: String,
    val time: String
)
