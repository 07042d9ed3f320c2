/*
 * Model for a divider row tied to another view type.
 */
package app.campaign.items

data class CampaignRABDividerItemModel(val dividedView:ViewType): PageModel {
    override val viewType = ViewType.DIVIDER
    /**
     * Each divided view type gives a distinct key.
     */
    override val key: String  = "${viewType.name}:${dividedView.name}"
}
