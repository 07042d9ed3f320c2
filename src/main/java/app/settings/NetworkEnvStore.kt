package app.settings

import network.NetworkEnv
import preferences.AppSettingsSource

/**
 * The network environment chosen on this device: the API base URL, the signature key and the client
 * token, kept in the app settings so that a debug setting can point the app at another server.
 */
class NetworkEnvStore(private val settings: AppSettingsSource) {

    val baseUrl: String get() = settings.getString(KEY_BASE_URL, DEFAULT_BASE_URL)

    val signatureKey: String get() = settings.getString(KEY_SIGNATURE_KEY)

    val clientToken: String get() = settings.getString(KEY_CLIENT_TOKEN)

    /** Keeps the server environment that the debug switch of the account screen picked. */
    fun setEnvType(env: NetworkEnv) = settings.putString(KEY_ENV_TYPE, env.name)

    private companion object {
        const val KEY_BASE_URL = "network_base_url"
        const val KEY_SIGNATURE_KEY = "network_signature_key"
        const val KEY_CLIENT_TOKEN = "network_client_token"
        const val KEY_ENV_TYPE = "network_env_type"
        const val DEFAULT_BASE_URL = "http://localhost/"
    }
}
