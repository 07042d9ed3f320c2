/*
 * Serves ValueStore lookups from a CleverTap product config controller, set up with a 12-minute
 * minimum fetch interval and the bundled product_config_defaults XML. clear() activates the values
 * fetched earlier and then starts a new fetch, so the result of that fetch is not activated by the
 * same call.
 */
package remoteconfig

import app.common.resource.ValueStore
import com.alvitec.android.ui.R
import java.util.concurrent.TimeUnit
import com.clevertap.android.sdk.product_config.CTProductConfigController

class ProductConfigProvider(
    private val productConfig: CTProductConfigController
) : ValueStore {
    private val minimumFetchIntervalSeconds = TimeUnit.MINUTES.toSeconds(12L)

    init {
        // Stores the minimum fetch interval in the product config settings
        productConfig.setMinimumFetchIntervalInSeconds(minimumFetchIntervalSeconds)
        productConfig.setDefaults(R.xml.product_config_defaults)
    }

    override fun contains(key: String): Boolean =
        productConfig.getBoolean(key)

    override fun lookup(key: String): String =
        productConfig.getString(key)

    override fun clear() {
        productConfig.activate()
        // Passes the same 720-second interval that init stored.
        productConfig.fetch(minimumFetchIntervalSeconds)
    }
}
