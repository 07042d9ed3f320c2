package personalization.domain

import otp.remote.OtpRemoteDataSource

/**
 * Gives the personalization screens the repository through which they save the chosen favourite
 * categories.
 */
class GetPersonalizationStatus(val repository: OtpRemoteDataSource)
