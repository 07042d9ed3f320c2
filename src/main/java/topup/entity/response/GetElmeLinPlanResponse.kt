/*
 * Decodes a plan lookup reply: a reference id plus nested schedule, payment method and invoice
 * objects, each nullable and mapped from snake_case keys.
 */
package topup.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.alvitec.mobile.feature.wallet.topup.datasource.entity.response.GetElmeLinPlanResponse")
data class GetElmeLinPlanResponse(
    @SerialName("plan_reference_id")
    val planReferenceId: String?,
    @SerialName("schedule")
    val schedule: ElmeLinScheduleResponse?,
    @SerialName("payment_method_detail")
    val paymentMethodDetail: ElmeLinPaymentMethodResponse?,
    @SerialName("invoice")
    val invoice: ElmeLinInvoiceResponse?
)
{
    /**
     * Builds the text from each nested object's own toString, so a missing part prints as null.
     */
    override fun toString(): String {
        return "GetElmeLinPlanResponse(planReferenceId=$planReferenceId, " +
                "schedule=$schedule, " +
                "paymentMethodDetail=$paymentMethodDetail, " +
                "invoice=$invoice)"
    }
}
