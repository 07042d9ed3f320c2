/*
 * Serves prayer schedules and prayer locations for PrayLocationRepository by combining a local
 * schedule store, a remote source, a mapper, a location source and a widget updater. Schedule
 * requests check the local store first and fall back to the remote source, storing any remote
 * PrayTimeByCity. Location lists come from the remote source, are mapped to PrayLocation entities
 * on ioDispatcher, and are wrapped in ApiState, with empty and error results converted separately.
 * Saving a location updates the location source, then starts the schedule, then refreshes the
 * prayer widget, in that order.
 */
package com.alvitec.android.islamic.service.domain.repositories

import app.islamic.praytime.PrayTimeLocalDataSourceImpl
import app.islamic.praytime.ScheduleRepository
import app.location.LocationSource
import app.network.result.ApiState
import app.network.result.ApiState.SuccessState.DataState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.prayer.PrayTimeDataSource
import app.prayer.PrayTimeMapper
import app.prayer.PrayTimeMapperImpl
import app.prayer.PrayTimeRemoteDataSourceImpl
import app.quran.Availability
import app.quran.GetPrayTimeParam
import app.quran.PrayTimeByCity
import app.quran.repository.PrayLocationRepository
import com.alvitec.android.islamic.service.domain.model.PrayLocation
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.commonmodel.KtbsLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import widget.WidgetUpdater

class PrayTimeRepositoryImpl(
    localDataSource: PrayTimeLocalDataSourceImpl,
    remoteDataSource: PrayTimeRemoteDataSourceImpl,
    dataMapper: PrayTimeMapperImpl,
    private val ioDispatcher: CoroutineDispatcher,
    private val widgetUpdater: WidgetUpdater,
    private val locationManager: LocationSource
) : PrayLocationRepository {

    /**
     * The constructor takes concrete implementations, but these fields are typed as interfaces, so
     * the class can call only ScheduleRepository, PrayTimeDataSource and PrayTimeMapper members.
     */
    private val localDataSource: ScheduleRepository = localDataSource
    private val remoteDataSource: PrayTimeDataSource = remoteDataSource
    private val dataMapper: PrayTimeMapper = dataMapper

    // Uses the locally stored schedule if present, otherwise fetches it remotely and stores it.
    override suspend fun getPrayTimes(param: GetPrayTimeParam): Availability {
        // Any result other than PrayTimeByCity counts as a miss and leads to the remote call.
        when (val localData = localDataSource.rangeSchedule(param.startDate, param.endDate)) {
            is PrayTimeByCity -> {
                return localData
            }

            else -> {
                when (val remoteData = remoteDataSource.saveLocation(param)) {
                    is PrayTimeByCity -> {
                        // startSchedule runs before the remote schedule is stored;
                        // saveLocation makes the same call.
                        localDataSource.startSchedule()
                        // The fetched schedule is stored locally before the same object is
                        // returned to the caller.
                        localDataSource.updateSchedule(remoteData)
                        return remoteData
                    }

                    else -> {
                        // Remote results that are not PrayTimeByCity are returned unchanged and
                        // nothing is stored, so this path never writes to the local store.
                        return remoteData
                    }
                }

            }
        }
    }

    override suspend fun getPrayLocations(): ApiState<List<PrayLocation>> {
        // The when covers every NetworkResult case: WithData becomes a DataState holding the
        // mapped list, EmptyData becomes an empty state, and ErrorNetworkResult becomes an error
        // state.
        return when (val result = remoteDataSource.loadPrayTimes()) {
            is NetworkResult.Success.WithData -> {
                // Only the list mapping is moved to ioDispatcher, and the DataState is returned in
                // the caller's context.
                withContext(ioDispatcher) {
                    DataState(
                        data = dataMapper.toEntityList(result.value)
                    )
                }
            }

            is NetworkResult.Success.EmptyData -> {
                result.toEmptyState()
            }

            is ErrorNetworkResult -> {
                result.toErrorState()
            }
        }
    }

    /**
     * This call does not suspend and returns null when the location source has no last location.
     */
    override fun getCurrentLocation(): KtbsLocation? = locationManager.getLastLocation()

    override suspend fun saveLocation(location: KtbsLocation) {
        locationManager.updateLocation(location)
        localDataSource.startSchedule()
        widgetUpdater.updatePrayerWidget()
    }

    override suspend fun searchLocations(
        query: String
    ): ApiState<List<PrayLocation>> {
        // Follows the same result mapping as getPrayLocations, but passes the search query to the
        // remote source.
        return when (val result = remoteDataSource.fetchPrayTimes(query)) {
            is NetworkResult.Success.WithData -> {
                withContext(ioDispatcher) {
                    DataState(
                        data = dataMapper.toEntityList(result.value)
                    )
                }
            }

            is NetworkResult.Success.EmptyData -> {
                result.toEmptyState()
            }

            is ErrorNetworkResult -> {
                result.toErrorState()
            }
        }
    }

    companion object

}
