/*
 * Fetches the OTP cooldown for a given OTP type through the authentication repository.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.user.repository.AuthenticationRepository
import auth.DeleteAccountOtp
import com.alvitec.commonmodel.OtpType

class SendOtpInteractor(
    private val repository: AuthenticationRepository
) : UseCase<DeleteAccountOtp, OtpType>() {
    /**
     * A null type throws IllegalArgumentException via requireNotNull; otherwise the repository's
     * result is returned unchanged.
     */
    override suspend fun build(type: OtpType?) =
        repository.getOtpCooldown(otpType = requireNotNull(type))
}
