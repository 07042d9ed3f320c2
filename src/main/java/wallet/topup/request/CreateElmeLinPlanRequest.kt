/*
 * Serializable plan payload with interval, run date, amount, return URLs, payment method and an
 * optional GoPay account, under snake_case JSON names; input may omit paymentMethodId and gopay,
 * which fall back to 0 and null.
 */
package wallet.topup.request

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateElmeLinPlanRequest(
    val interval: String,
    @SerialName("effective_run_date")
    val effectiveRunDate: Int,
    val amount: Int,
    // Always sent and expected on input, although the constructor defaults it
    @Required
    @SerialName("interval_count")
    val intervalCount: Int = 1,
    @SerialName("success_return_url")
    val successReturnUrl: String?,
    @SerialName("failure_return_url")
    val failureReturnUrl: String?,
    @SerialName("payment_method_id")
    val paymentMethodId: Int = 0,
    val gopay: GoPay? = null
) {
    /**
     * Nested object holding only an account id, serialized under the account_id key inside the
     * gopay object.
     */
    @Serializable
    data class GoPay(
        @SerialName("account_id")
        val accountId: String,
    )
}
