/*
 * Request body carrying one otp_type string under its snake_case key.
 */
package gopay.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoPaySendOTPRequest (
    @SerialName("otp_type")
    val otpType: String
)
