/*
 * Decodes three nullable Int amounts from JSON; the total comes from the "total" key, not
 * "total_amount".
 */
package topup.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ElmeLinInvoiceResponse(
    @SerialName("base_amount")
    val baseAmount: Int?,
    @SerialName("bank_charge_fee")
    val bankChargeFee: Int?,
    @SerialName("total")
    val total: Int?,
)
