package gopay.di

import app.core.NetworkComponent
import gopay.GoPayRemoteDataSourceImpl
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The GoPay data source that the payment component reads: the ktor API client, server settings and
 * token of the network core, with the core graph's IO dispatcher.
 */
class GoPayModule(networkComponent: NetworkComponent, ioDispatcher: CoroutineDispatcher) {
    @JvmField
    val dataSource = GoPayRemoteDataSourceImpl(
        networkComponent.apiClient.httpClient,
        networkComponent.networkSettings,
        ioDispatcher,
        networkComponent.tokenLocalDataSource
    )
}
