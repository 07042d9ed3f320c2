package topup

import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Calls the top-up endpoints with [httpClient], signed with [networkSettings] and the user's token;
 * the requests themselves are in this package's *Coroutine.kt files.
 */
class TopUpWalletRemoteDataSourceImpl(
    val httpClient: HttpClient,
    val networkSettings: NetworkSettings,
    val ioDispatcher: CoroutineDispatcher,
    val tokenLocalDataSource: TokenLocalDataSource
) : TopUpWalletRemoteDataSource
