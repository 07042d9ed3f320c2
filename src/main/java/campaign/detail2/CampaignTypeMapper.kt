package campaign.detail2

import app.campaign.model2.DonationType
import app.common.resource.StringResources
import com.alvitec.android.campaign.R
import com.alvitec.commonmodel.CampaignType
import formatting.StringFormatter

class CampaignTypeMapper(
    val resourceProvider: StringResources,
    val currencyFormatter: StringFormatter,
) {
    /**
     * The when has no else branch, so adding a CampaignType entry will not compile until it is
     * mapped here. APPEAL, EDUCATION and ZISWAF all share the same donor title.
     */
    fun contributorTitle(campaignType: CampaignType): String {
        val resourceId = when (campaignType) {
            CampaignType.APPEAL, CampaignType.EDUCATION -> R.string.campaign_detail_be_the_first_donor
            CampaignType.SKB -> R.string.campaign_detail_be_the_first_contributor
            CampaignType.WAKAF -> R.string.wakaf_campaign_detail_be_the_first_donor
            CampaignType.ZISWAF -> R.string.campaign_detail_be_the_first_donor
        }
        return resourceProvider.getString(resourceId)
    }

    fun sectionTitle(campaignDetailType: DonationType, isRepayment: Boolean): String {
        // isRepayment only matters in the else branch. Insurance and Wakaf always get their own
        // title, whatever its value.
        val resourceId = when (campaignDetailType) {
            is DonationType.Insurance -> R.string.insurance_campaign_contribute_title
            is DonationType.Wakaf -> R.string.wakaf_zenlavio_contribute_title
            else -> if (isRepayment) R.string.campaign_repayment_section_title else R.string.campaign_donor_section_title
        }

        return resourceProvider.getString(resourceId)
    }
}
