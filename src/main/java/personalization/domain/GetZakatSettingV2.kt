/*
 * Fetches the zakat setting from the remote data source on the IO dispatcher. The params argument
 * is never read, so passing null or Unit behaves the same.
 */
package personalization.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.common.ZakatSetting
import otp.remote.OtpRemoteDataSource
import app.common.usecase.UseCase
import app.network.result.ApiState

class GetZakatSettingV2(
    private val repository: OtpRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : UseCase<ZakatSetting, Unit>() {
    override suspend fun build(params: Unit?): ApiState<ZakatSetting> {
        return withContext(ioDispatcher) {
            repository.fetchZakatSetting()
        }
    }
}
