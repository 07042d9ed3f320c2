/*
 * Model for the FAQ section: question items, one action link and an expanded flag.
 */
package app.campaign.items

data class CampaignRABFAQItemModel(
    override val title: String,
    val items: List<Item>,
    val actionText: String,
    val actionUrl: String,
    val expanded: Boolean
) : PageModel {
    data class Item(
        val title: String,
        val description: String
    )

    override val viewType = ViewType.FAQ
    /**
     * The key is the bare view type name, so every FAQ model shares one key.
     */
    override val key = viewType.name
}
