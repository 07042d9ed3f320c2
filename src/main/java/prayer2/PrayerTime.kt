/*
 * Holds five prayer time strings; the empty companion allows companion extension functions.
 */
package prayer2

data class PrayerTime(
    val subuh: String,
    val dzuhur: String,
    val ashar: String,
    val maghrib: String,
    val isya: String,
) {
    companion object
}
