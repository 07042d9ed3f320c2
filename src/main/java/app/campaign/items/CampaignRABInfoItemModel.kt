/*
 * Model for a single info text row, keyed by its fixed view type name.
 */
package app.campaign.items

data class CampaignRABInfoItemModel(val info:String): PageModel {
    override val viewType= ViewType.INFO
    override val key: String = viewType.name
}
