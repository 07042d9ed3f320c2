/*
 * Request body whose phone and redirect_callback fields are both non-null and always encoded.
 */
package gopay.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoPayLinkAccountRequest (
    val phone: String,
    @SerialName("redirect_callback")
    val redirectCallback: String,
)
