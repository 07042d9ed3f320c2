/*
 * Builds the network stack from two HTTP engines, an app version and one settings source, which
 * feeds both the environment store and the token store; ApiClient then receives the server config
 * and the token store.
 */
package app.core

import app.settings.NetworkEnvStore
import app.settings.NetworkSettings
import app.settings.ServerConfig
import app.settings.TokenLocalDataSource
import app.settings.TokenLocalDataSource2
import core.coroutines.ApiClient
import io.ktor.client.engine.HttpClientEngine
import preferences.AppSettingsSource

class NetworkComponent(
    httpClientEngine: HttpClientEngine,
    httpRefreshTokenClientEngine: HttpClientEngine,
    appVersion: String,
    appSettings: AppSettingsSource,
    ) {

    val networkPreference: NetworkEnvStore = NetworkEnvStore(appSettings)
    val networkSettings: NetworkSettings = ServerConfig(networkPreference)
    val tokenLocalDataSource: TokenLocalDataSource = TokenLocalDataSource2(appSettings)
    /**
     * This line stays after the properties it uses, because Kotlin runs property initializers in
     * declaration order.
     */
    val apiClient = ApiClient(httpClientEngine, httpRefreshTokenClientEngine, appVersion, tokenLocalDataSource, networkSettings)

}
