/*
 * Groups one date's prayer entries with that date's text and its Hijri date text.
 */
package prayer.display2

data class PrayTimeDisplay(
    val date: String,
    val hijriDate: String,
    val prays: List<PrayDisplay>
)
