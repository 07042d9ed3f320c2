/*
 * Header variant carrying the location and a prayer's label, name, time and countdown text.
 */
package prayer

data class IslamicHeaderWithPrayTime(
    val currentLocation: String,
    val prayerLabel: String,
    val prayerName: String,
    val prayerTime: String,
    val prayerCountDownTimer: String,
) : IslamicHeader
