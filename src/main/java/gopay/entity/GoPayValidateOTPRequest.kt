/*
 * Serializes an OTP and its type into the JSON body for validation.
 */
package gopay.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoPayValidateOTPRequest(
    val otp: String,

    @SerialName("otp_type")
    val otpType: String
)
