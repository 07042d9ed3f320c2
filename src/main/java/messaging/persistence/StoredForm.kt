/*
 * Serializable form record mapping integer keys to nullable string values.
 */
package messaging.persistence

import kotlinx.serialization.Serializable

@Serializable
data class StoredForm(
    val formId:String,
    val fields: Map<Int, String?> = mutableMapOf(),
)
