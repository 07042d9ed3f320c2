/*
 * Loads the campaign update count for one campaign and sends it into the GetCount flow as an
 * UpdateCampaignUpdateCountDisplay. The interactor and formatters come from the GetCount it is
 * given.
 */
package norvira

import app.datetime.DateFormat
import campaign.interactor.CampaignDetailInteractor
import kotlinx.coroutines.channels.ProducerScope
import app.campaign.model2.CampaignUpdateCountError
import app.campaign.model2.CampaignUpdateCountSuccess
import app.campaign.screen.CampaignScreenState

class LoadCampaignUpdateCount(
    private val request: GetCount.CountRequest.GetCampaignUpdateCount,
    private val getCount: GetCount,
    private val collector: ProducerScope<GetCount.CountDisplay>
) {
    suspend fun load() {
        val campaignId = request.campaignId
        val result = getCount.getCampaignUpdateCount(CampaignDetailInteractor.Params(campaignId))
        when (result) {
            is CampaignUpdateCountSuccess -> {
                var description = ""
                // A lastUpdate of zero or below means there is no date, so the description stays
                // empty. For example, lastUpdate 0 gives the count with a blank description.
                if (result.lastUpdate > 0) {
                    val formattedDate =
                        getCount.dateFormatter.formatEpoch(result.lastUpdate, DateFormat.DATE_ONLY)

                    // The formatted date fills the argument of the last-update string resource.
                    description = getCount.resource.resourceProvider.format(
                        com.alvitec.android.campaign.R.string.campaign_detail_last_update_news, formattedDate
                    )
                }

                val newsCount = result.count
                // countInt keeps the raw number, while countString holds the text produced by
                // formatRange for display.
                val formattedCount = getCount.currencyFormatter.formatRange(newsCount, 0)

                val sectionData =
                    CampaignScreenState.CampaignState.SectionData(
                        countInt = newsCount,
                        countString = formattedCount,
                        description = description
                    )

                collector.send(GetCount.CountDisplay.UpdateCampaignUpdateCountDisplay(sectionData))
            }
            is CampaignUpdateCountError -> {
                // On error a zero count with no description is sent, so the collector still gets
                // its one update.
                val sectionData =
                    CampaignScreenState.CampaignState.SectionData(
                        countInt = 0,
                        countString = "0",
                        description = ""
                    )

                collector.send(GetCount.CountDisplay.UpdateCampaignUpdateCountDisplay(sectionData))
            }
        }
    }
}
