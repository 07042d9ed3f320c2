/*
 * Picks localized title text for campaign detail sections. Each method maps a campaign type or
 * donation type to a string resource id, then resolves it through resourceProvider. Both are plain
 * lookups that hold no state beyond the injected providers.
 */
package campaign.detail2

import app.campaign.model2.DonationType2
import app.common.resource.StringResources
import com.alvitec.android.campaign.R
import com.alvitec.commonmodel.CampaignType
import formatting.StringFormatter

class ContributorTitleProvider(
    val resourceProvider: StringResources,
    val currencyFormatter: StringFormatter,
) {
    /**
     * SKB and WAKAF have their own titles; every other type shares the donor title.
     */
    fun contributorTitle(campaignType: CampaignType): String {
        val resourceId = when (campaignType) {
            // APPEAL and EDUCATION are named explicitly but get the same id as the else branch.
            CampaignType.APPEAL, CampaignType.EDUCATION -> R.string.campaign_detail_be_the_first_donor
            CampaignType.SKB -> R.string.campaign_detail_be_the_first_contributor
            CampaignType.WAKAF -> R.string.wakaf_campaign_detail_be_the_first_donor
            else -> R.string.campaign_detail_be_the_first_donor
        }
        return resourceProvider.getString(resourceId)
    }

    /**
     * Insurance and Wakaf ignore isRepayment; every other DonationType2 uses it to pick the
     * repayment title or the donor title.
     */
    fun sectionTitle(campaignDetailType: DonationType2, isRepayment: Boolean): String {
        val resourceId = when (campaignDetailType) {
            is DonationType2.Insurance -> R.string.insurance_campaign_contribute_title
            is DonationType2.Wakaf -> R.string.wakaf_zenlavio_contribute_title
            else -> if (isRepayment) R.string.campaign_repayment_section_title else R.string.campaign_donor_section_title
        }

        return resourceProvider.getString(resourceId)
    }
}
