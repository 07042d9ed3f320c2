package core.coroutines

import app.apicall.installGeniAuth
import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The shared API client: JSON bodies, and bearer tokens that are refreshed through geniAuth on a
 * second client of its own, so that a refresh never waits on the client it refreshes for.
 */
class ApiClient(
    httpClientEngine: HttpClientEngine,
    httpRefreshTokenClientEngine: HttpClientEngine,
    val appVersion: String,
    tokenLocalDataSource: TokenLocalDataSource,
    networkSettings: NetworkSettings,
) {
    private val json = Json { ignoreUnknownKeys = true }

    private val refreshClient = HttpClient(httpRefreshTokenClientEngine) {
        install(ContentNegotiation) { json(json) }
    }

    val httpClient = HttpClient(httpClientEngine) {
        install(ContentNegotiation) { json(json) }
        install(Auth) { installGeniAuth(refreshClient, networkSettings, tokenLocalDataSource) }
    }
}
