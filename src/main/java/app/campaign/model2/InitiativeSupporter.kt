/*
 * Immutable record of one supporter shown on an initiative page, with its display order.
 */
package app.campaign.model2

data class InitiativeSupporter(
    val id: Int,
    val initiativePageId: Int,
    val name: String,
    val image: String,
    val displayOrder: Int
)
