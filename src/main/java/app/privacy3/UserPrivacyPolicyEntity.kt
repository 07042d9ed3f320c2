/*
 * Value with two nullable fields, both defaulting to null.
 */
package app.privacy3

data class UserPrivacyPolicyEntity(
    val sourceProductCode: String? = null,
    val createdAt: Long? = null,
)
