/*
 * Use case that sends the single otp in SubmitOtpParams to repository.deleteAccount and returns
 * its ApiState<Unit>, which carries no payload.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository

class SubmitOtpInteractor(
    private val repository: AuthenticationRepository
) : UseCase<Unit, SubmitOtpInteractor.SubmitOtpParams>() {

    override suspend fun build(params: SubmitOtpParams?): ApiState<Unit> {
        // Null params throws here, before any repository call is made.
        params ?: throw IllegalArgumentException("Required value was null.")
        return repository.deleteAccount(params.otp)
    }

    data class SubmitOtpParams(val otp: String)
}
