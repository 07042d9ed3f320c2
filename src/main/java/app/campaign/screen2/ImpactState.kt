/*
 * Models impact as either absent or one item with its initiative page, total and date.
 */
package app.campaign.screen2

sealed interface ImpactState {

    object NoImpact : ImpactState
    data class ImpactItem(
        val id: Int,
        val initiativePageId: Int,
        val name: String,
        val image: String,
        val displayOrder: Int,
        val total: String,
        val date: String
    ) : ImpactState
}
