/*
 * Keeps prayer-time schedules in a local store through the DAO, running each store call on the
 * injected IO dispatcher. startSchedule clears the store, updateSchedule maps a PrayTimeByCity
 * into entries and inserts them, and rangeSchedule reads every entry back, keeps those dated
 * within the requested range and returns them as a PrayTimeByCity. Exceptions in all three are
 * caught, so callers never see a failure, only an unchanged store or an Unavailable result.
 */
package app.islamic.praytime

import app.cache.dao.PrayTimeDao
import app.prayer.PrayTimeMapper
import app.prayer.PrayTimeMapperImpl
import app.quran.Availability
import app.quran.PrayTimeByCity
import java.time.ZonedDateTime
import kotlin.math.ceil
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.datetime.toKotlinInstant

class PrayTimeLocalDataSourceImpl(
    private val prayTimeDao: PrayTimeDao,
    dataMapper: PrayTimeMapperImpl,
    private val ioDispatcher: CoroutineDispatcher,
) : ScheduleRepository {

    private val dataMapper: PrayTimeMapper = dataMapper

    override suspend fun startSchedule() {
        try {
            withContext(ioDispatcher) {
                prayTimeDao.deleteAll()
            }
        } catch (e: Exception) {
            Unit // Do nothing
        }
    }

    override suspend fun updateSchedule(prayTimeByCity: PrayTimeByCity) {
        try {
            withContext(ioDispatcher) {
                prayTimeDao.insertAll(dataMapper.toDomainList(prayTimeByCity))
            }
        } catch (e: Exception) {
            Unit // Do nothing
        }
    }

    override suspend fun rangeSchedule(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime,
    ): Availability = withContext(ioDispatcher) {
        try {
            val start = startDate.toInstant().toKotlinInstant()
            val end = endDate.toInstant().toKotlinInstant()
            // number of days the requested range covers, rounded up
            val minSize = ceil((end - start).toDouble(DurationUnit.HOURS) / 24).roundToLong()

            val pool = prayTimeDao.getAll()
            if (pool.isEmpty()) return@withContext Availability.Unavailable.INSTANCE

            // The first stored entry supplies the city for the whole result, whichever entries
            // pass the date filter below.
            val city = pool.first().city
            val list = pool.map { dataMapper.toLocal(it) }
                .filter { it.date.toInstant().toKotlinInstant() in start..end }

            if (list.isEmpty() || list.size < minSize) return@withContext Availability.Unavailable.INSTANCE

            PrayTimeByCity(city, list)
        } catch (e: Exception) {
            Availability.Unavailable.INSTANCE
        }
    }

    companion object
}
