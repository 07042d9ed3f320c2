/*
 * Fetches a campaign's fundraisers and sends one fundraiser display update. Both an error and an
 * empty list become the empty state. Otherwise up to three fundraisers are mapped into display
 * items.
 */
package welsator

import app.campaign.model2.CampaignFundraiserData
import app.campaign.model2.CampaignFundraiserError
import app.campaign.screen.CampaignScreenState.CampaignFundraiser
import app.campaign.screen.CampaignScreenState.CampaignFundraiser.FundraiserContentState
import app.campaign.screen.CampaignScreenState.CampaignFundraiser.FundraiserDisplayItem
import com.alvitec.android.campaign.R
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun GetWelsaTorData.loadFundraiser(
    collector: ProducerScope<CampaignUpdate>,
    params: CampaignQuery.GetFundraiser
) {
    val result = getCampaignFundraiser.campaignRepository.getCampaignFundraiserV2(params.campaignId, null)
    when (result) {
        is CampaignFundraiserError -> {
            // An error is shown the same way as having no fundraisers, so the screen cannot tell
            // the two apart.
            val data = CampaignFundraiser(FundraiserContentState.EmptyState)
            collector.send(CampaignUpdate.UpdateFundraiserDisplay(data))
        }
        is CampaignFundraiserData -> {
            // A non-empty list always yields content, even when it holds fewer than three
            // fundraisers.
            val data = if (result.fundraisers.isNotEmpty()) {
                // At most three fundraisers become items, in their returned order, so with five
                // returned only the first three appear. Each item pairs the query's campaign type
                // and parent title with the fundraiser's own fields. Its donation count is
                // formatted into a string resource, and its total goes through
                // currencyFormatter.formatDate with 0 as the first argument.
                val items = result.fundraisers.take(3).map { fundraiser ->
                    FundraiserDisplayItem(
                        campaignType = params.campaignType,
                        campaignId = fundraiser.campaignId,
                        campaignParentTitle = params.campaignParentTitle,
                        campaignTitle = fundraiser.campaignTitle,
                        zenlavioName = fundraiser.zenlavioName,
                        zenlavioAvatarUrl = fundraiser.zenlavioAvatarUrl.ifEmpty {
                            // An empty avatar URL is replaced with the generated avatar URL that
                            // resolve gives for the zenlavio's name.
                            campaignDetailResource.resourceProvider.resolve(
                                fundraiser.zenlavioName
                            )
                        },
                        totalDonationCountLabel = campaignDetailResource.resourceProvider.format(
                            R.string.campaign_detail_fundraiser_donation_count,
                            fundraiser.donationCount.toString()
                        ),
                        totalDonationAmount = currencyFormatter.formatDate(0, fundraiser.totalDonation)
                    )
                }
                CampaignFundraiser(FundraiserContentState.FundraiserContent(items))
            } else {
                CampaignFundraiser(FundraiserContentState.EmptyState)
            }
            // Exactly one fundraiser update is sent per call, whichever branch runs.
            collector.send(CampaignUpdate.UpdateFundraiserDisplay(data))
        }
    }
}
