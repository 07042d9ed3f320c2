/*
 * Decodes one payment method entry with an id, name, type, category, image string and two fee
 * figures, every field optional and the fees read from snake_case keys.
 */
package topup.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.alvitec.mobile.feature.wallet.topup.datasource.entity.response.PaymentMethodResponse")
data class PaymentMethodResponse(
    val id: Int?,
    val name: String?,
    val type: String?,
    val category: String?,
    @SerialName("fee_variable")
    val feeVariable: Double?,
    @SerialName("fee_fixed")
    val feeFixed: Double?,
    val image: String?,
) {
    /**
     * Lists all seven fields in declaration order; a null field prints as the word null rather
     * than being skipped.
     */
    override fun toString(): String {
        return "PaymentMethodResponse(id=$id, " +
                "name=$name, " +
                "type=$type, " +
                "category=$category, " +
                "feeVariable=$feeVariable, " +
                "feeFixed=$feeFixed, " +
                "image=$image)"
    }
}
