/*
 * An immutable record of one campaign entry, with its Long id, image and title and its zenlavio
 * name, badge, type and verified flag.
 */
package app.campaign.model2

data class CampaignLastSeen(
    val zenlavio: String,
    val zenlavioBadge: String,
    val zenlavioIsVerified: Boolean,
    val zenlavioType: String,
    val id: Long,
    val image: String,
    val title: String
)
