package remoteconfig

import app.common.resource.ValueStore
import java.util.concurrent.TimeUnit
import productconfig.ProductConfig

class ProductConfigProvider(
    private val productConfig: ProductConfig
) : ValueStore {
    /**
     * 12 minutes, that is 720 seconds; written into settings here and passed again on every
     * clear().
     */
    private val minimumFetchIntervalSeconds = TimeUnit.MINUTES.toSeconds(12L)

    init {
        // Stores the minimum fetch interval unless that value is already set
        val settings = productConfig.settings
        synchronized(settings) {
            val currentIntervalSeconds = settings.getMinFetchIntervalSeconds()
            // Writes only when the stored interval differs, so a value already at 720 is left
            // alone.
            if (minimumFetchIntervalSeconds > 0L && currentIntervalSeconds != minimumFetchIntervalSeconds) {
                settings.settingsMap.put("fetch_min_interval_seconds", minimumFetchIntervalSeconds.toString())
            }
        }
    }

    override fun contains(key: String): Boolean =
        productConfig.getBoolean(key)

    override fun lookup(key: String): String =
        productConfig.getString(key)

    override fun clear() {
        // Clearing here means activating and fetching again, not deleting values.
        productConfig.activateAndFetch(minimumFetchIntervalSeconds)
    }
}
