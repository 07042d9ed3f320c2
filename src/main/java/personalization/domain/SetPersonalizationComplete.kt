package personalization.domain

import app.network.result.ApiState
import otp.remote.OtpRemoteDataSource

/**
 * Marks personalization as completed on this device (the repository stores the completed flag and
 * always answers success), so the personalization screens are not shown again.
 */
class SetPersonalizationComplete(private val repository: OtpRemoteDataSource) {
    fun execute(): ApiState.SuccessState.DataState<Unit> = repository.markPersonalizationComplete()
}
