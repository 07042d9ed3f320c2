/*
 * Model for the page header, holding the funding target, funding total and approval info as
 * strings.
 */
package app.campaign.items

data class CampaignRABHeaderItemModel(
    val fundingTarget: String,
    val fundingTotal: String,
    val zenlavioApprovalInfo: String
) : PageModel {
    override val viewType = ViewType.RAB_HEADER
    override val key: String = viewType.name
}
