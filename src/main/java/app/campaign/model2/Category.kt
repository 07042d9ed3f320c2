/*
 * Holds one category's display data, campaign counts and two ordering values as an immutable
 * value.
 */
package app.campaign.model2

data class Category(
    val id: String,
    val name: String,
    val icon: String,
    val imageUrl: String,
    val slug: String,
    val created: Int,
    val activeCampaignCount: Int,
    val successCampaignCount: Int,
    val favoriteOrder: Int,
    val order: Int
) {
    companion object {
    }
}
