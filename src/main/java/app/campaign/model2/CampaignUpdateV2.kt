/*
 * Describes one campaign update; when publisher is null, the name and avatar are both absent.
 */
package app.campaign.model2

data class CampaignUpdateV2(
    val id: Long,
    val title: String,
    val content: String,
    val published: Long,
    val publisher: Publisher?,
) {

    data class Publisher(
        val name: String,
        val avatar: String,
    )

}
