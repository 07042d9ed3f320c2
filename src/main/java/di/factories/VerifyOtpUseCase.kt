/*
 * Sends an OTP code and its delivery channel to the referral data source's submit call.
 */
package di.factories

import app.common.usecase.SuspendInvoker
import gopay.otp.DeliveryChannel
import payment.repository.ReferralDataSource

class VerifyOtpUseCase(private val repository: ReferralDataSource) : SuspendInvoker<VerifyOtpUseCase.Params, Any>() {

    /**
     * A null param throws IllegalArgumentException before the repository is reached.
     */
    override suspend fun execute(param: Params?): Any =
        repository.submitReferral(requireNotNull(param).codeOtp, param.otpType)

    data class Params(
        val codeOtp: String,
        val otpType: DeliveryChannel
    )
}
