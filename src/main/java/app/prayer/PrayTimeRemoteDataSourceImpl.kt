/*
 * Fetches prayer data from PrayTimeApi and turns the network responses into results for callers.
 * saveLocation formats the parameter's start and end dates as dash-separated year-month-day
 * strings and requests times for the location's coordinates on ioDispatcher. It then maps only the
 * first returned item into an Availability, falling back to Availability.Unavailable.INSTANCE on
 * empty data, an error result or a mapping failure. The two city calls return the wrapped
 * NetworkResult from safeApiCall without any mapping.
 */
package app.prayer

import app.datetime.DateFormat2
import app.datetime.DateFormatter
import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.quran.Availability
import app.quran.GetPrayTimeParam
import com.alvitec.android.islamic.service.data.entity.PrayLocationEntity
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PrayTimeRemoteDataSourceImpl(internal val apiService: PrayTimeApi,
                                   private val dateFormatter: DateFormatter,
                                   private val dataMapper: PrayTimeMapperImpl,
                                   private val ioDispatcher: CoroutineDispatcher): PrayTimeDataSource {

    override suspend fun saveLocation(param: GetPrayTimeParam): Availability {
        return when (val apiResponse = safeApiCall {
            withContext(ioDispatcher) {
                // Both bounds are converted with toEpochSecond and formatted with the same
                // pattern, so the request carries a start and an end day in one format.
                apiService.getPrayTimes(startDate = dateFormatter.formatEpoch(param.startDate.toEpochSecond(), DateFormat2.YEAR_MONTH_DAY_DASH),
                    endDate = dateFormatter.formatEpoch(param.endDate.toEpochSecond(), DateFormat2.YEAR_MONTH_DAY_DASH),
                    lat = param.location.latitude,
                    lon = param.location.longitude
                ).toNetworkResultGeniError()
            }
        }) {
            is NetworkResult.Success.EmptyData -> Availability.Unavailable.INSTANCE
            is ErrorNetworkResult -> Availability.Unavailable.INSTANCE
            is NetworkResult.Success.WithData -> {
                // An empty list or a mapping failure both end up as Unavailable
                try {
                    withContext(ioDispatcher) {
                        dataMapper.toDomain(apiResponse.value.first())
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    Availability.Unavailable.INSTANCE
                }
            }
        }
    }

    override suspend fun fetchPrayTimes(keyword: String): NetworkResult<PrayLocationEntity> {
        // Runs in the caller's coroutine context; unlike saveLocation it does not switch to
        // ioDispatcher. The 15 is fixed for every search.
        return safeApiCall { apiService.searchPrayCities(keyword, 15).toNetworkResultGeniError() }
    }

    override suspend fun loadPrayTimes(): NetworkResult<PrayLocationEntity> {
        // Lists cities without a search term; like fetchPrayTimes, it runs in the caller's context
        // and returns the NetworkResult that safeApiCall produces.
        return safeApiCall { apiService.getPrayCities().toNetworkResultGeniError() }
    }
}
