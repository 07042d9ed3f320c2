/*
 * Carries linked-account details as JSON, with snake_case keys such as account_id mapped onto
 * Kotlin properties.
 */
package gopay.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field accepts a JSON null value.
 */
@Serializable
data class GoPayAccountResponse (

    @SerialName("account_id")
    val accountId: String?,
    @SerialName("account_status")
    val accountStatus: String?,
    val phone: String?,
    val balance: String?,
    @SerialName("linked_date")
    val linkedDate: String?
)
