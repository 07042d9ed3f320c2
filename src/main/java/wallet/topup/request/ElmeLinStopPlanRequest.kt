/*
 * Serializable payload carrying only a reason string, under the JSON key reason.
 */
package wallet.topup.request

import kotlinx.serialization.Serializable

@Serializable
data class ElmeLinStopPlanRequest(
    val reason: String,
)
