package wallet.topup.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * paymentMethodId is sent as a JSON array, unlike the single id in CreateElmeLinPlanRequest.
 */
@Serializable
data class ElmeLinCalculateAmountParam(
    val amount: Int,
    @SerialName("payment_method_id")
    val paymentMethodId: List<Int>,
)
