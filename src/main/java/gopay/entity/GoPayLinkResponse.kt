/*
 * Decodes a link result that holds account identity plus activation values under deeplink, URL and
 * app keys.
 */
package gopay.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a JSON null decodes for each one.
 */
@Serializable
data class GoPayLinkResponse (

    @SerialName("account_id")
    val accountId: String?,
    @SerialName("account_status")
    val accountStatus: String?,
    val phone: String?,

    @SerialName("activation_deeplink")
    val activationDeeplink: String?,

    @SerialName("activation_link_url")
    val activationLinkUrl: String?,

    @SerialName("activation_link_app")
    val activationLinkApp: String?
)
