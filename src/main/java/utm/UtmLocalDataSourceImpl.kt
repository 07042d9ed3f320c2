/*
 * Keeps one UTM record in a Preferences DataStore together with a last-active time in epoch
 * milliseconds, and expires the record when it is read. saveUtm writes all five keys in one edit,
 * updateLastActive refreshes only the time, and getUtm clears the store once that time is more
 * than 30 whole minutes old.
 */
package utm

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.state3.Utm
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant

class UtmLocalDataSourceImpl(
    private val utmDataStore: DataStore<Preferences>,
    private val timeProvider: TimeProvider
) : UtmLocalDataSource {
    private val utmSourceKey = stringPreferencesKey("utmsource")
    private val utmMediumKey = stringPreferencesKey("utmmedium")
    private val utmCampaignKey = stringPreferencesKey("utmcampaign")
    private val utmContentKey = stringPreferencesKey("utmcontent")
    /**
     * Both saveUtm and updateLastActive write this key, and when it is absent getUtm skips the
     * expiry check.
     */
    private val lastActiveTimestampKey = longPreferencesKey("last_active_timestamp")

    override suspend fun saveUtm(utm: Utm) {
        utmDataStore.edit { preferences ->
            preferences[utmSourceKey] = utm.source
            preferences[utmMediumKey] = utm.medium
            preferences[utmCampaignKey] = utm.campaign
            preferences[utmContentKey] = utm.content
            preferences[lastActiveTimestampKey] = timeProvider.now().toEpochMilliseconds()
        }
    }

    override suspend fun updateLastActive() {
        // The time is read before the edit starts, so the stored value marks when the call began.
        val now = timeProvider.now().toEpochMilliseconds()
        utmDataStore.edit { preferences ->
            preferences[lastActiveTimestampKey] = now
        }
    }

    override suspend fun clear() {
        // This removes every key in this DataStore, not only the five declared above.
        utmDataStore.edit { preferences ->
            preferences.clear()
        }
    }

    override suspend fun getUtm(): Utm? {
        val preferences = utmDataStore.data.first()
        if (preferences.contains(lastActiveTimestampKey)) {
            // For example, a stored time 31 minutes old gives inWholeMinutes 31, so the store is
            // cleared and null is returned, while exactly 30 minutes is kept.
            val lastActiveTimestamp = preferences[lastActiveTimestampKey] ?: 0L

            val currentTime = timeProvider.now().toEpochMilliseconds()
            val diff = Instant.fromEpochMilliseconds(currentTime)
                .minus(Instant.fromEpochMilliseconds(lastActiveTimestamp))

            // данные UTM устаревают после 30 минут неактивности
            if (diff.inWholeMinutes > 30L) {
                clear()
                return null
            }
        }

        // With no stored time the fields are still read, so an empty or cleared store yields a Utm
        // of empty strings rather than null.
        return Utm(
            source = preferences[utmSourceKey] ?: "",
            medium = preferences[utmMediumKey] ?: "",
            campaign = preferences[utmCampaignKey] ?: "",
            content = preferences[utmContentKey] ?: ""
        )
    }


}
