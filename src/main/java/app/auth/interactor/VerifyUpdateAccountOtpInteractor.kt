/*
 * Verifies an account-update OTP by calling the repository's verifyPin. On any success state, it
 * reloads the session from the payment repository and saves it; the caller gets back the verifyPin
 * state.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository

class VerifyUpdateAccountOtpInteractor(
    private val userRepository: PaymentRepository,
    private val repository: AuthenticationRepository
) : UseCase<Unit, VerifyUpdateAccountOtpInteractor.VerifyUpdateAccountOtpParams>() {

    override suspend fun build(params: VerifyUpdateAccountOtpParams?): ApiState<Unit> {
        // Null params skip the block and throw IllegalArgumentException.
        return params?.run {
            repository.verifyPin(userNameToken, otp).also { result ->
                // Refresh the stored session once the account update went through
                if (result is ApiState.SuccessState) {
                    // A failed or data-less session load is dropped silently and leaves the stored
                    // session as it was; it never changes the returned state.
                    val session = userRepository.loadSessionRemote()
                    if (session is ApiState.SuccessState.DataState) userRepository.saveSession(session.data)
                }
            }
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    data class VerifyUpdateAccountOtpParams(val userNameToken: String, val otp: String)
}
