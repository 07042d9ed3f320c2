/*
 * Collects device data and sends it to the user repository, storing the send time in a preferences
 * DataStore when the send returns data. execute delegates to sendDeviceData, which runs the whole
 * sequence on ioDispatcher so the device lookup, network call and DataStore write leave the
 * caller's dispatcher. The stored value sits under a single long key and is only written, never
 * read, here.
 */
package user.usecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import api.UserRepository
import app.clock2.TimeProvider
import app.common.usecase.SuspendInvoker
import app.device.info.DeviceDataUseCase
import com.alvitec.common.entities.NetworkResult
import app.ui.wrapper.AppConfigProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendDeviceData(
    private val getDeviceData: DeviceDataUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteDataSource: UserRepository,
    private val lastSendDeviceDataStore: DataStore<Preferences>,
    private val timeProvider: TimeProvider,
    private val appConfigProvider: AppConfigProvider
) : SuspendInvoker<Unit, Unit>() {

    companion object {
        private const val LATEST_TIMESTAMP_FACEBOOK_CAPI = "latest_timestamp_facebook_capi"
    }

    /**
     * Built once per instance from the constant name, so every successful send writes the same key
     * and overwrites the previous timestamp.
     */
    private val latestTimestampKey =
        longPreferencesKey(LATEST_TIMESTAMP_FACEBOOK_CAPI)

    override suspend fun execute(params: Unit?) {
        sendDeviceData()
    }

    suspend fun sendDeviceData() {
        withContext(ioDispatcher) {
            // A null device data result skips the send and leaves the stored timestamp untouched.
            getDeviceData.execute(Unit)?.let { data ->
                val deviceData = data
                // Only a result with data records a timestamp. Error and empty results leave the stored
                // time as it was.
                when (remoteDataSource.sendUserDeviceData(deviceData)) {
                    is NetworkResult.Success.WithData -> {
                        // updateData applies this change as one atomic read-modify-write, and the
                        // mutable copy keeps any other keys already in the preferences.
                        lastSendDeviceDataStore.updateData { preferences ->
                            preferences.toMutablePreferences().also {
                                it[latestTimestampKey] = timeProvider.currentTimeMillis()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
