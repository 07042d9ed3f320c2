/*
 * Passes the given DeliveryChannel to the repository's redeemReward and returns its result as Any;
 * null params throw IllegalArgumentException.
 */
package di.factories

import app.common.usecase.SuspendInvoker
import gopay.otp.DeliveryChannel
import payment.repository.ReferralDataSource

class SendOtp(private val repository: ReferralDataSource): SuspendInvoker<SendOtp.Params, Any>() {
    override suspend fun execute(params: Params?): Any {
        return requireNotNull(params).run {
            repository.redeemReward(otpType)
        }
    }

    data class Params(val otpType: DeliveryChannel)
}
