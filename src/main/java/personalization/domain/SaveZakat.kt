package personalization.domain

import app.network.result.ApiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import otp.remote.OtpRemoteDataSource

/**
 * The account screen's zakat switch, built over the personalization repository: turns the zakat
 * reminder on or off on the server.
 */
class SaveZakat(
    private val repository: OtpRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun toggleZakat(isEnabled: Boolean): ApiState<Boolean> =
        withContext(ioDispatcher) { repository.setZakatEnabled(isEnabled) }
}
