/*
 * Prayer times for a single date, with each time from imsak through isya held as a ZonedDateTime.
 */
package app.quran

import java.time.ZonedDateTime

data class PrayTime(
    val date: ZonedDateTime,
    val imsak: ZonedDateTime,
    val subuh: ZonedDateTime,
    val dzuhur: ZonedDateTime,
    val ashar: ZonedDateTime,
    val maghrib: ZonedDateTime,
    val isya: ZonedDateTime,
)
