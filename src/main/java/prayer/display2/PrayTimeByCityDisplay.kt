/*
 * Holds a city's loaded prayer schedules, one per date, plus a next-day flag; it is the success
 * case of PrayTimesState.
 */
package prayer.display2

data class PrayTimeByCityDisplay(
    val city: String,
    val prayTimes: List<PrayTimeDisplay>,
    val isNextDay: Boolean
) : PrayTimesState
