/*
 * Decodes remaining_retry_time as a nullable Int, so a JSON null yields null.
 */
package gopay.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoPaySendOTPResponse (

    @SerialName("remaining_retry_time")
    val remainingRetryTime: Int?
)
