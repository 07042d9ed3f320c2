package personalization.domain

import kotlinx.coroutines.CoroutineDispatcher
import otp.remote.OtpRemoteDataSource

/**
 * The account screen's zakat step, built over the personalization repository; its callers use no
 * member of it yet.
 */
class SaveZakat(
    private val repository: OtpRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
)
