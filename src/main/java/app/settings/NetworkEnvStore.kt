package app.settings

import preferences.AppSettingsSource

/**
 * The network environment chosen on this device: the API base URL and the signature key, kept in
 * the app settings so that a debug setting can point the app at another server.
 */
class NetworkEnvStore(private val settings: AppSettingsSource) {

    val baseUrl: String get() = settings.getString(KEY_BASE_URL, DEFAULT_BASE_URL)

    val signatureKey: String get() = settings.getString(KEY_SIGNATURE_KEY)

    private companion object {
        const val KEY_BASE_URL = "network_base_url"
        const val KEY_SIGNATURE_KEY = "network_signature_key"
        const val DEFAULT_BASE_URL = "http://localhost/"
    }
}
