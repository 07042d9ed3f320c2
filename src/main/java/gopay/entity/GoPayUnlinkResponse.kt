/*
 * Holds the JSON reply to an unlink call; either snake_case field may be null.
 */
package gopay.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoPayUnlinkResponse(
    @SerialName("account_id")
    val accountId: String?,

    @SerialName("account_status")
    val accountStatus: String?
)
