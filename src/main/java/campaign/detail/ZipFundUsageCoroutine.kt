/*
 * Combines a fund usage result with a fund source result into a single FundUsageResult. A Success
 * is produced only when both parts succeed; every other combination is reported as Loading.
 */
package campaign.detail

import app.campaign.model2.CampaignFundUsageEmpty
import app.campaign.model2.CampaignFundUsageError
import app.campaign.model2.CampaignFundUsageLoading
import app.campaign.model2.CampaignFundUsageResult
import app.campaign.model2.CampaignFundUsageSuccess
import app.campaign.model2.CampaignRABResult
import app.campaign.model2.CampaignRABV2Error
import app.campaign.model2.CampaignRABV2Success
import campaign.detail.GetDisplayCampaignRAB.FundUsageResult

private fun zipFundUsageData(
    fundUsage: CampaignFundUsageResult,
    fundSource: CampaignRABResult
): FundUsageResult {
    // Error and Empty fund usage are treated the same as Loading. In buildRab, a Loading result
    // makes the collector send Reset, so failures clear the display and no error action is sent.
    return when (fundUsage) {
        is CampaignFundUsageError,
        CampaignFundUsageLoading,
        CampaignFundUsageEmpty -> {
            FundUsageResult.Loading
        }
        is CampaignFundUsageSuccess -> {
            // The fund source is checked only once the fund usage has succeeded. A fund source
            // error is also reported as Loading.
            when (fundSource) {
                is CampaignRABV2Error -> {
                    FundUsageResult.Loading
                }
                is CampaignRABV2Success -> {
                    FundUsageResult.Success(
                        campaignRab = fundSource,
                        campaignFundUsage = fundUsage
                    )
                }
            }
        }
    }
}
