package personalization.domain

import otp.remote.OtpRemoteDataSource

/**
 * The recommendation feedback step, built over the personalization repository; its callers use no
 * member of it yet.
 */
class SubmitFeedback(private val repository: OtpRemoteDataSource)
