// Part of the API stand-in (see ApiServer.kt): the Islamic corner's endpoints (app.prayer.PrayTimeApi and
// app.prayer.QuranApiService), answered from the Store: the cities of `pray_cities` matched against the search, each
// day's prayer times computed from the coordinates with the Adhan library (Kemenag's angles: fajr 20°, isha 18°; imsak
// 10 minutes before subuh), in the zone of the seeded city nearest to them, and the surahs and verses of
// `quran_surahs` and `quran_ayahs`. Bookmarks and the last read verse stay on the device (the app keeps them).
package server

import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date

object IslamicArea : Area {
    override fun routes(api: Routes) {
        api.get("ibadah/v1/pray/cities") { req ->
            val search = req.param("search")?.trim().orEmpty()
            val rows = Store.table("pray_cities").filter { search.isEmpty() || it.get("name").asString.contains(search, ignoreCase = true) }
            envelope(rows.take(req.int("limit", rows.size)).map { obj("id" to it.get("id").asInt, "name" to it.get("name").asString, "lat" to it.get("lat").asString, "lon" to it.get("lon").asString) })
        }
        api.get("ibadah/v1/pray") { req ->
            val lat = req.param("lat")?.toDoubleOrNull() ?: return@get error(400, "lat wajib diisi")
            val lon = req.param("lon")?.toDoubleOrNull() ?: return@get error(400, "lon wajib diisi")
            val start = LocalDate.parse(req.param("start_date") ?: return@get error(400, "start_date wajib diisi"))
            val end = LocalDate.parse(req.param("end_date") ?: start.toString())
            val city = Store.table("pray_cities").minByOrNull { (it.get("lat").asDouble - lat).let { d -> d * d } + (it.get("lon").asDouble - lon).let { d -> d * d } }
                ?: return@get error(404, "Kota tidak ditemukan")
            val zone = ZoneId.of(city.get("zone").asString)
            val days = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.map { prayDay(lat, lon, it, zone) }.toList()
            envelope(listOf(obj("city" to city.get("name").asString, "pray_times" to days)))
        }
        api.get("ibadah/v1/quran/surah") { envelope(Store.table("quran_surahs")) }
        api.get("ibadah/v1/quran/ayah") { req ->
            val surah = req.int("surah_id", 0)
            Store.find("quran_surahs", surah) ?: return@get error(404, "Surat tidak ditemukan")
            val start = req.int("start", 1)
            val ayahs = Store.table("quran_ayahs").filter { it.get("surah_id").asInt == surah && it.get("ayah").asInt >= start }.sortedBy { it.get("ayah").asInt }
            val page = ayahs.take(req.int("limit", 25))
            val next = if (ayahs.size > page.size) (start + page.size).toString() else null
            ok(obj("next" to next, "data" to Store.array(page), "meta" to meta(), "link" to null))
        }
    }

    /** One day's times at [lat], [lon] in [zone], as the app parses them (ISO zoned date-times). */
    private fun prayDay(lat: Double, lon: Double, day: LocalDate, zone: ZoneId): Map<String, String> {
        val times = PrayerTimes(Coordinates(lat, lon), DateComponents(day.year, day.monthValue, day.dayOfMonth), CalculationMethod.SINGAPORE.parameters)
        fun at(date: Date) = ZonedDateTime.ofInstant(date.toInstant(), zone).truncatedTo(ChronoUnit.MINUTES)
        return linkedMapOf(
            "date" to day.atStartOfDay(zone).toString(),
            "imsak" to at(times.fajr).minusMinutes(10).toString(),
            "subuh" to at(times.fajr).toString(),
            "zuhur" to at(times.dhuhr).toString(),
            "asar" to at(times.asr).toString(),
            "magrib" to at(times.maghrib).toString(),
            "isya" to at(times.isha).toString(),
        )
    }

    private fun meta() = obj("version" to "1", "api_status" to "ok", "api_environment" to "stand-in")

    private fun envelope(rows: List<JsonObject>) = ok(obj("data" to Store.array(rows), "meta" to meta(), "link" to null))
}
