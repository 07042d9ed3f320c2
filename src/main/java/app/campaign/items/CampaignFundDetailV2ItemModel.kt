/*
 * Models the fund usage page item as a list of usage groups, each a percentage string with labeled
 * value rows that may carry an AsterixType marker, plus description config, disclaimer and
 * expansion state; its title is the FUND_USAGE name.
 */
package app.campaign.items

import app.campaign.model2.AsterixType
import app.campaign.model2.FundDetailConfigV2

data class CampaignFundDetailV2ItemModel(
    val campaignFundUsageItemModels: List<CampaignFundUsageItemModel>,
    val descriptionConfig: FundDetailConfigV2,
    val campaignRunning: String,
    val disclaimerText: String,
    val expanded: Boolean
) : PageModel {
    override val fundType: ViewType = ViewType.FUND_USAGE
    override val title = fundType.name

    data class CampaignFundUsageItemModel(
        val percentage: String,
        val items: List<FundUsageItemModel>
    ) {
        data class FundUsageItemModel(
            val label: String,
            val value: String,
            val dataTestId: String,
            val type: AsterixType?
        )
    }
}
