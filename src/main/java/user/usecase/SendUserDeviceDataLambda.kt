/*
 * Submits device data remotely at most once per interval, using a timestamp kept in DataStore
 * preferences. A missing timestamp counts as 0, so the first run always sends.
 */
package user.usecase

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant
import kotlin.time.DurationUnit

class SendUserDeviceDataLambda(private val params: SendUserDeviceData) {
    suspend operator fun invoke() {
        val lastSent = params.lastSendDeviceDataStore.data.first()[params.latestTimestampKey] ?: 0L
        val current = params.timeProvider.now()
        // Whole days are truncated, so 14 days 23 hours still returns while 15 days sends.
        val duration = Instant.fromEpochMilliseconds(current).minus(Instant.fromEpochMilliseconds(lastSent))
        // Only send again once more than 14 days have passed since the last send
        if (duration.toLong(DurationUnit.DAYS) <= 14) return
        val data = params.getDeviceData(null)
        params.remoteDataSource.submitDeviceInfo(data)
        params.lastSendDeviceDataStore.edit { preferences ->
            preferences[params.latestTimestampKey] = params.timeProvider.now()
        }
    }
}
