/*
 * Immutable record of one impact entry, tied to an initiative page by id.
 */
package app.campaign.model2

data class InitiativeImpact(
    val id: Int,
    val initiativePageId: Int,
    val name: String,
    val image: String,
    val displayOrder: Int,
    val total: Int,
    val createdAt: String
)
