/*
 * Builds a single top-up wallet remote data source from the injected HTTP client, settings and
 * token store.
 */
package app.network

import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import core.coroutines.IoDispatcherHolder
import io.ktor.client.HttpClient
import topup.TopUpWalletRemoteDataSourceImpl

class ApiClientHolder(
    httpClient: HttpClient,
    tokenLocalDataSource: TokenLocalDataSource,
    networkSettings: NetworkSettings
) {
    /**
     * Created once per holder, so every read returns the same instance.
     */
    val apiClient: TopUpWalletRemoteDataSourceImpl = TopUpWalletRemoteDataSourceImpl(
        httpClient,
        networkSettings,
        IoDispatcherHolder.ioDispatcher,
        tokenLocalDataSource
    )
}
