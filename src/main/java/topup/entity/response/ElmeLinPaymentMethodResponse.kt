/*
 * Decodes one JSON object into nullable fields, reading fee_variable as Float, fee_fixed as Int,
 * and the "image" key into imageUrl.
 */
package topup.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ElmeLinPaymentMethodResponse(
    @SerialName("id")
    val id: Int?,
    @SerialName("name")
    val name: String?,
    @SerialName("fee_variable")
    val feeVariable: Float?,
    @SerialName("fee_fixed")
    val feeFixed: Int?,
    @SerialName("image")
    val imageUrl: String?,
    @SerialName("type")
    val type: String?,
)
