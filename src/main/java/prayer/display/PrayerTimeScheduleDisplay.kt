/*
 * Holds the location, the masehi and hijri date strings and six nullable PrayDisplay entries, from
 * imsak to isya.
 */
package prayer.display

import prayer.display2.PrayDisplay

data class PrayerTimeScheduleDisplay(
    val location:String,
    val masehiDate:String,
    val hijriDate:String,
    val imsak:PrayDisplay?,
    val subuh:PrayDisplay?,
    val dzuhur:PrayDisplay?,
    val ashar:PrayDisplay?,
    val maghrib:PrayDisplay?,
    val isya:PrayDisplay?
)
