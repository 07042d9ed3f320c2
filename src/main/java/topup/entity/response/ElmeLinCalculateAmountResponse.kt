package topup.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Amounts decode as Double, unlike the Int amounts in ElmeLinInvoiceResponse. Every field is
 * nullable, so a JSON null is accepted.
 */
@Serializable
data class ElmeLinCalculateAmountResponse(
    @SerialName("base_amount")
    val baseAmount: Double?,
    @SerialName("bank_charge_fee")
    val bankFee: Double?,
    @SerialName("total_amount")
    val totalAmount: Double?,
    @SerialName("payment_method")
    val paymentMethod: PaymentMethodResponse?,
)
