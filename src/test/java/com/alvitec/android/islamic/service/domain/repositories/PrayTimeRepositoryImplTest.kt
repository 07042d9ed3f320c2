/*
 * Runs PrayTimeRepositoryImpl under plain JUnit with a DAO built by fake over an in-memory list,
 * an API that records the first four arguments of each schedule request and returns whatever body
 * is current, a LocationSource holding one location, and a WidgetUpdater that counts its calls.
 * The tests cover the fetch followed by cache hits, an empty answer that leaves nothing cached,
 * and saving a new location. Each test sets body before calling the repository, and the recorded
 * requests and stored rows show whether the server or the cache answered.
 */
package com.alvitec.android.islamic.service.domain.repositories

import android.location.Location
import app.cache.dao.PrayTimeDao
import app.clock2.TimeProviderImpl
import app.common.resource.StringResources
import app.datetime.DateTextFormatter
import app.islamic.praytime.PrayTimeLocalDataSourceImpl
import app.location.LocationSource
import app.prayer.PrayTimeApi
import app.prayer.PrayTimeMapperImpl
import app.prayer.PrayTimeRemoteDataSourceImpl
import app.quran.Availability
import app.quran.GetPrayTimeParam
import app.quran.PrayTimeByCity
import com.alvitec.android.cache.entity.PrayTimeLocalEntity
import com.alvitec.android.islamic.service.data.entity.PrayTimeResponseBody
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.commonmodel.KtbsLocation
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import testsupport.fake
import testsupport.jakartaAppConfig
import widget.WidgetUpdater

class PrayTimeRepositoryImplTest {
    private val zone = ZoneId.of("Asia/Jakarta")
    /**
     * The rows the DAO holds: getAll returns a copy, deleteAll clears, insertAll appends.
     */
    private val stored = mutableListOf<PrayTimeLocalEntity>()
    /**
     * Each entry is the start date, end date, latitude and longitude of one schedule request.
     */
    private val requests = mutableListOf<List<Any?>>()
    /**
     * Null by default; Response.success(null) then gives the repository a successful answer with
     * no body.
     */
    private var body: AlvitecEntity<PrayTimeResponseBody>? = null
    private var widgetUpdates = 0
    private var savedLocation: KtbsLocation? = null

    /**
     * The unchecked cast is for insertAll's argument, assumed to be a List<PrayTimeLocalEntity>;
     * any other DAO method throws with its name.
     */
    @Suppress("UNCHECKED_CAST")
    private val dao = fake<PrayTimeDao> { name, args ->
        when (name) {
            "getAll" -> stored.toList()
            "deleteAll" -> { stored.clear(); Unit }
            "insertAll" -> { stored.addAll(args[0] as List<PrayTimeLocalEntity>); Unit }
            else -> error(name)
        }
    }

    private val api = fake<PrayTimeApi> { name, args ->
        when (name) {
            "getPrayTimes" -> { requests += args.take(4); Response.success(body) }
            else -> error(name)
        }
    }

    private val locationSource = object : LocationSource {
        override fun updateLocation(location: KtbsLocation) { savedLocation = location }
        override fun stopUpdates() = Unit
        override suspend fun fetchLastLocation(): Location? = null
        override fun isAvailable() = true
        override fun getLastLocation() = savedLocation
    }

    private val repository = PrayTimeRepositoryImpl(
        PrayTimeLocalDataSourceImpl(dao, PrayTimeMapperImpl(), Dispatchers.Unconfined),
        PrayTimeRemoteDataSourceImpl(
            api,
            DateTextFormatter(jakartaAppConfig(), fake<StringResources> { _, _ -> "" }, TimeProviderImpl()),
            PrayTimeMapperImpl(),
            Dispatchers.Unconfined
        ),
        PrayTimeMapperImpl(),
        Dispatchers.Unconfined,
        object : WidgetUpdater { override fun updatePrayerWidget() { widgetUpdates++ } },
        locationSource
    )

    /**
     * Midnight to 23:59 on 10 June 2024 in Asia/Jakarta, so start and end format to the same date.
     */
    private val day = ZonedDateTime.of(2024, 6, 10, 0, 0, 0, 0, zone)
    private val param = GetPrayTimeParam(day, day.withHour(23).withMinute(59), KtbsLocation(-6.2, 106.8))

    /**
     * One city with one day of seven times, all at +07:00; the fourth, 11:55, is the one read back
     * as dzuhur.
     */
    private fun response(city: String) = AlvitecEntity(
        listOf(
            PrayTimeResponseBody(
                city,
                listOf(
                    PrayTimeResponseBody.PrayTime(
                        "2024-06-10T00:00+07:00", "2024-06-10T04:20+07:00", "2024-06-10T04:30+07:00",
                        "2024-06-10T11:55+07:00", "2024-06-10T15:15+07:00", "2024-06-10T17:50+07:00",
                        "2024-06-10T19:05+07:00"
                    )
                )
            )
        ),
        AlvitecEntity.MetaEntity(null, null, null),
        null
    )

    // The schedule is fetched once for the location and the day, then read from the cache.
    @Test
    fun fetchesOnceThenServesTheCache() = runBlocking {
        body = response("Jakarta Pusat")
        val first = repository.getPrayTimes(param) as PrayTimeByCity
        assertEquals("Jakarta Pusat", first.city)
        assertEquals(ZonedDateTime.parse("2024-06-10T11:55+07:00"), first.prayTimes.single().dzuhur)
        assertEquals(listOf<Any?>("2024-06-10", "2024-06-10", -6.2, 106.8), requests.single())
        assertEquals(1, stored.size)

        // The new body names another city, yet the second call equals the first and no request is
        // added, so the answer came from the stored rows.
        body = response("Elsewhere")
        assertEquals(first, repository.getPrayTimes(param))
        assertEquals(1, requests.size)
    }

    // An empty answer gives no schedule and leaves the cache empty, so the next call asks again.
    @Test
    fun emptyAnswerIsUnavailable() = runBlocking {
        body = null
        // No body gives Unavailable and writes nothing to the DAO.
        assertTrue(repository.getPrayTimes(param) is Availability.Unavailable)
        assertTrue(stored.isEmpty())
        repository.getPrayTimes(param)
        // Nothing was cached, so the second call asks the server again.
        assertEquals(2, requests.size)
    }

    // A new location is kept, drops the cached schedule of the old one and refreshes the widget.
    @Test
    fun savingALocationDropsTheCache() = runBlocking {
        body = response("Jakarta Pusat")
        repository.getPrayTimes(param)
        // Saving goes through the LocationSource, which is why getCurrentLocation returns it; the
        // stored schedule is dropped and the widget is updated once.
        repository.saveLocation(KtbsLocation(-7.8, 110.4))
        assertEquals(KtbsLocation(-7.8, 110.4), repository.getCurrentLocation())
        assertTrue(stored.isEmpty())
        assertEquals(1, widgetUpdates)
    }
}
