/*
 * Model for a row with an amount and a description; every instance shares one key.
 */
package app.campaign.items

data class CampaignRABMultipleBenefItemModel(
    val amount: String,
    val description: String
) : PageModel {
    override val viewType = ViewType.MULTIPLE_BENEF
    override val key: String = viewType.name
}
