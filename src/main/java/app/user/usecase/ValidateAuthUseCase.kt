/*
 * Checks that the user is logged in and, if so, records the anonymous flag and login provider
 * through the user repository.
 */
package app.user.usecase

import app.common.usecase.UseCase
import app.content.models.AuthMethod
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository

class ValidateAuthUseCase(
    private val userRepository: PaymentRepository,
    private val authRepository: AuthenticationRepository
) : UseCase<Unit, ValidateAuthUseCase.ValidateAuthParams>() {

    /**
     * A null input reaches updateStatus as null for both fields.
     */
    override suspend fun build(input: ValidateAuthParams?): ApiState<Unit> {
        //cek user sudah login/belum
        val loggedIn = authRepository.isLoggedIn()
        // When not logged in, ErrorState code 1003 with an empty requestId is returned and
        // updateStatus is never called.
        if (!loggedIn) {
            //kalau belum ==> return error
            return ApiState.ErrorState(
                errorMessage = "Terjadi kesalahan, coba beberapa saat lagi ya.",
                statusCode = 1003,
                requestId = ""
            )
        }
        //kalau sudah ==> return success
        userRepository.updateStatus(
            isAnonymous = input?.isAnonymous,
            loginProvider = input?.loginProvider
        )
        return ApiState.SuccessState.DataState(Unit)
    }

    /**
     * Both fields default to null, so ValidateAuthParams() gives updateStatus the same values as a
     * null input.
     */
    data class ValidateAuthParams(
        val isAnonymous: Boolean? = null,
        val loginProvider: AuthMethod.AuthProvider? = null
    )
}
