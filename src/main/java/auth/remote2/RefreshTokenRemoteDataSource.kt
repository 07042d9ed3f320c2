/*
 * Holds the HTTP client, dispatcher and network settings, and the refresh call reads its client
 * and client token from here.
 */
package auth.remote2

import app.settings.NetworkSettings
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher

class RefreshTokenRemoteDataSource(
    val httpClient: HttpClient,
    val dispatcher: CoroutineDispatcher,
    val networkSettings: NetworkSettings,
)
