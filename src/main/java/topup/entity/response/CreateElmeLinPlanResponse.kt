/*
 * Holds the decoded reply to a plan-creation request; every field is nullable, and two map
 * snake_case JSON keys onto camelCase properties.
 */
package topup.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.alvitec.mobile.feature.wallet.topup.datasource.entity.response.CreateElmeLinPlanResponse")
class CreateElmeLinPlanResponse(
    val id: String?,
    val status: String?,
    @SerialName("activation_link_url")
    val activationLinkUrl: String?,
    @SerialName("plan_reference_id")
    val planReferenceId: String?
)
