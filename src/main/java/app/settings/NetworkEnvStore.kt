package app.settings

import app.di.module.ServerEnvironment
import network.NetworkEnv
import preferences.AppSettingsSource

/**
 * The network environment chosen on this device: the API base URL, the signature key and the client
 * token, kept in the app settings so that a debug setting can point the app at another server; unset, the base URL is
 * the GENI server's (ServerEnvironment).
 */
class NetworkEnvStore(private val settings: AppSettingsSource) {

    val baseUrl: String get() = settings.getString(KEY_BASE_URL, ServerEnvironment.GENI.baseUrl(true))

    /** Unset on the device, the key of the setting `alvitec.api.signature_key` (the HMAC of signed requests needs one). */
    val signatureKey: String get() = settings.getString(KEY_SIGNATURE_KEY, System.getProperty("alvitec.api.signature_key", ""))

    val clientToken: String get() = settings.getString(KEY_CLIENT_TOKEN)

    /** Keeps the server environment that the debug switch of the account screen picked. */
    fun setEnvType(env: NetworkEnv) = settings.putString(KEY_ENV_TYPE, env.name)

    private companion object {
        const val KEY_BASE_URL = "network_base_url"
        const val KEY_SIGNATURE_KEY = "network_signature_key"
        const val KEY_CLIENT_TOKEN = "network_client_token"
        const val KEY_ENV_TYPE = "network_env_type"
    }
}
