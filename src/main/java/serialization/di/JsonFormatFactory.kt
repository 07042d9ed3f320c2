package serialization.di

import javax.inject.Provider
import kotlinx.serialization.json.Json

/**
 * Provides the JSON format that app.donation.streak.ServiceProvider's no-argument form hands to
 * JsonPersistenceStorage. Unknown keys in stored data are skipped, as in core.coroutines.ApiClient.
 */
class JsonFormatFactory : Provider<Json> {
    override fun get(): Json = Json { ignoreUnknownKeys = true }

    object InstanceHolder {
        @JvmField
        val INSTANCE = JsonFormatFactory()
    }
}
