package gopay

import api.ApiResult
import gopay.entity.GoPayLinkAccountRequest
import gopay.otp.DeliveryChannel
import gopay.otp.GoPayAccount
import gopay.otp.GoPaySendOtp
import gopay.otp.LinkGoPayResult
import gopay.otp.UnlinkGoPayResult
import gopay.otp.ValidateOtpResult

/**
 * The GoPay account endpoints as the payment repository calls them: the linked account, linking
 * with its OTP steps, and unlinking.
 */
interface SharedRemoteGoPayDataSource {
    suspend fun getGoPayAccount(): ApiResult<GoPayAccount>

    suspend fun validateOtp(code: String, deliveryChannel: DeliveryChannel): ApiResult<ValidateOtpResult>

    suspend fun linkGoPayAccount(request: GoPayLinkAccountRequest): ApiResult<LinkGoPayResult>

    suspend fun sendOtp(deliveryChannel: DeliveryChannel): ApiResult<GoPaySendOtp>

    suspend fun resendOtp(deliveryChannel: DeliveryChannel): ApiResult<GoPaySendOtp>

    suspend fun unlinkGoPayAccount(): ApiResult<UnlinkGoPayResult>
}
