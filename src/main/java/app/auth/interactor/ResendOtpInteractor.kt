/*
 * Fetches OTP status for a given OTP type through the authentication repository.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.user.repository.AuthenticationRepository
import auth.DeleteAccountOtp
import com.alvitec.commonmodel.OtpType

class ResendOtpInteractor(
    private val repository: AuthenticationRepository
) : UseCase<DeleteAccountOtp, OtpType>() {
    /**
     * A null type throws IllegalArgumentException via requireNotNull before the repository is
     * called.
     */
    override suspend fun build(type: OtpType?) =
        repository.getOtpStatus(otpType = requireNotNull(type))
}
