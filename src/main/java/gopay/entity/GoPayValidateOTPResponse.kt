/*
 * Reads the account_id from the JSON reply to an OTP validation.
 */
package gopay.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoPayValidateOTPResponse(
    @SerialName("account_id")
    val accountId: String
)
