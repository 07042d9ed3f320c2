/*
 * Loads the disbursement update count for one campaign and emits it into the GetCount flow as an
 * UpdateDisbursementUpdateCountDisplay. The GetCampaignByIdUseCase is invoked through the
 * getDisbursementUpdateCount property of the GetCount it is given.
 */
package norvira

import app.datetime.DateFormat
import campaign.interactor.GetCampaignByIdUseCase
import kotlinx.coroutines.channels.ProducerScope
import app.campaign.model2.DisbursementUpdateCountError
import app.campaign.model2.DisbursementUpdateCountSuccess
import app.campaign.screen.CampaignScreenState

class LoadDisbursementUpdateCount(
    private val request: GetCount.CountRequest.GetDisbursementUpdateCount,
    private val getCount: GetCount,
    private val collector: ProducerScope<GetCount.CountDisplay>
) {
    suspend fun load() {
        val campaignId = request.campaignId
        val result =
            getCount.getDisbursementUpdateCount(GetCampaignByIdUseCase.Params(campaignId))
        when (result) {
            is DisbursementUpdateCountSuccess -> {
                var description = ""
                // Only a positive lastDisbursement produces a dated description. At zero or below,
                // the section shows just the count with an empty description.
                if (result.lastDisbursement > 0) {
                    val formattedDate =
                        getCount.dateFormatter.formatEpoch(
                            result.lastDisbursement,
                            DateFormat.DATE_ONLY
                        )

                    // The date is formatted date-only and passed as the argument of the
                    // last-disbursement string resource.
                    description = getCount.resource.resourceProvider.format(
                        com.alvitec.android.campaign.R.string.campaign_detail_last_disbursement, formattedDate
                    )
                }

                val updateCount = result.count
                // This is the same formatRange call with 0 as its second argument that the other
                // loaders use. The raw count is still kept in countInt.
                val formattedDisbursementCount =
                    getCount.currencyFormatter.formatRange(updateCount, 0)

                val sectionData =
                    CampaignScreenState.CampaignState.SectionData(
                        countInt = updateCount,
                        countString = formattedDisbursementCount,
                        description = description
                    )

                collector.send(GetCount.CountDisplay.UpdateDisbursementUpdateCountDisplay(sectionData))
            }
            is DisbursementUpdateCountError -> {
                // An error is still reported, as count 0 with text "0" and no description, so the
                // section never waits without an update.
                val sectionData =
                    CampaignScreenState.CampaignState.SectionData(
                        countInt = 0,
                        countString = "0",
                        description = ""
                    )

                collector.send(GetCount.CountDisplay.UpdateDisbursementUpdateCountDisplay(sectionData))
            }
        }
    }
}
