package app.auth.interactor

import app.common.usecase.UseCase
import app.user.repository.AuthenticationRepository
import auth.OtpResponse
import com.alvitec.commonmodel.OtpType

class SendOtpInteractor(
    private val repository: AuthenticationRepository
) : UseCase<OtpResponse, OtpType>() {
    /**
     * Sending reads the OTP cooldown. A null type throws IllegalArgumentException.
     */
    override suspend fun execute(type: OtpType?) =
        repository.getOtpCooldown(otpType = requireNotNull(type))
}
