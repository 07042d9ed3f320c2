package personalization.domain

import otp.remote.OtpRemoteDataSource

/**
 * The zakat-setting save step of the zakat setting screen; the screen sends the setting through
 * [repository] itself.
 */
class CalculateZakat(val repository: OtpRemoteDataSource)
