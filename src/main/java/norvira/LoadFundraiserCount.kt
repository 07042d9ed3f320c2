/*
 * Loads the fundraiser count for one campaign and sends one UpdateFundraiserCountDisplay into the
 * GetCount flow. Unlike the update and disbursement loaders, it builds no date text, so its
 * description is always empty.
 */
package norvira

import campaign.interactor.GetCampaignDetailInteractor
import kotlinx.coroutines.channels.ProducerScope
import app.campaign.model2.FundraiserCountError
import app.campaign.model2.FundraiserCountSuccess
import app.campaign.screen.CampaignScreenState

class LoadFundraiserCount(
    private val request: GetCount.CountRequest.GetFundraiserCount,
    private val getCount: GetCount,
    private val collector: ProducerScope<GetCount.CountDisplay>
) {
    suspend fun load() {
        val campaignId = request.campaignId
        val result = getCount.getFundraiserCount(GetCampaignDetailInteractor.Params(campaignId))
        when (result) {
            is FundraiserCountSuccess -> {
                val campaignCount = result.count
                // This is the same formatRange call with 0 as its second argument that the other
                // loaders use for their counts.
                val formattedCampaignCount =
                    getCount.currencyFormatter.formatRange(campaignCount, 0)

                val sectionData =
                    CampaignScreenState.CampaignState.SectionData(
                        countInt = campaignCount,
                        countString = formattedCampaignCount,
                        description = ""
                    )

                collector.send(GetCount.CountDisplay.UpdateFundraiserCountDisplay(sectionData))
            }
            is FundraiserCountError -> {
                // An error is sent as count 0 with text "0" rather than being skipped, so the
                // section still receives its one update.
                val sectionData =
                    CampaignScreenState.CampaignState.SectionData(
                        countInt = 0,
                        countString = "0",
                        description = ""
                    )

                collector.send(GetCount.CountDisplay.UpdateFundraiserCountDisplay(sectionData))
            }
        }
    }
}
