/*
 * Passes a VerifyReferralOtpRequest to the authentication repository's verifyReferralOtp and
 * yields Unit through the use-case base class. A null request throws IllegalArgumentException
 * before the repository is reached.
 */
package user.referral

import app.common.usecase.UseCaseWithContext
import app.user.repository.AuthenticationRepository
import com.alvitec.android.user.service.datasource.request.VerifyReferralOtpRequest

class VerifyReferralOtpUseCase(private val repository: AuthenticationRepository) :
    UseCaseWithContext<Unit, VerifyReferralOtpRequest>() {

    override suspend fun build(params: VerifyReferralOtpRequest?) = if (params != null) {
        repository.verifyReferralOtp(params)
    } else throw IllegalArgumentException("Params should not be null")
}
