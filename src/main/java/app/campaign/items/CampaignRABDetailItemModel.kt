/*
 * Model for one expandable funding-detail row, holding its amount, description and funding type.
 */
package app.campaign.items

import app.campaign.model2.CampaignFunding

data class CampaignRABDetailItemModel(
    val id: String,
    override val title: String,
    val amount: String,
    val description: String,
    val type: CampaignFunding.CampaignType2,
    val expanded: Boolean
) : PageModel {
    override val viewType = ViewType.RAB_DETAIL
    /**
     * The key joins view type and id, so "7" gives "RAB_DETAIL:7".
     */
    override val key = "${viewType.name}:$id"
}
