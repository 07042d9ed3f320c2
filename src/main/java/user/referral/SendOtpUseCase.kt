/*
 * Asks the authentication repository for referral info for a phone number and OTP type, and
 * returns it as a ReferralOtp through the use-case base class.
 */
package user.referral

import app.common.usecase.UseCaseWithContext
import app.user.repository.AuthenticationRepository
import referral2.ReferralOtp

class SendOtpUseCase(private val repository: AuthenticationRepository) :
    UseCaseWithContext<ReferralOtp, SendOtpUseCase.Params>() {

    /**
     * Null params throw IllegalArgumentException before the repository is called.
     */
    override suspend fun build(params: Params?) = if (params != null) {
        repository.getReferralInfo(params.phoneNumber, params.otpType)
    } else throw IllegalArgumentException("Params should not be null")

    data class Params(
        val phoneNumber: String,
        val otpType: String
    )
}
