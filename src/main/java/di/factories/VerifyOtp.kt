/*
 * Passes the given DeliveryChannel to the repository's claimReward and returns its result as Any;
 * null params throw IllegalArgumentException.
 */
package di.factories

import app.common.usecase.SuspendInvoker
import gopay.otp.DeliveryChannel
import payment.repository.ReferralDataSource

class VerifyOtp(private val repository: ReferralDataSource): SuspendInvoker<VerifyOtp.Params, Any>() {
    override suspend fun execute(params: Params?): Any {
        return requireNotNull(params).run {
            repository.claimReward(otpType)
        }
    }

    data class Params(val otpType: DeliveryChannel)
}
