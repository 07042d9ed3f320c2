/*
 * Pairs a city name with its list of PrayTime entries and implements Availability.
 */
package app.quran

data class PrayTimeByCity(
    val city: String,
    val prayTimes: List<PrayTime>,
) : Availability
