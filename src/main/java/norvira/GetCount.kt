/*
 * Turns one count request for a campaign into a cold Flow that emits the loaded count as section
 * data ready for display. execute launches one coroutine on ioDispatcher inside a channelFlow. The
 * Mimezo branch builds its result inline. The other three pass this GetCount and the producer
 * scope to a loader class, which reads the interactors and formatters from these properties and
 * sends its own result. Success and error both end in a send, and errors are shown as a zero
 * count.
 */
package norvira

import app.datetime.DateFormatter
import campaign.detail2.ContributorTitleProvider
import formatting.StringFormatter
import campaign.interactor.CampaignDetailInteractor
import campaign.interactor.GetCampaignByIdUseCase
import campaign.interactor.GetCampaignDetailInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import app.campaign.screen.CampaignScreenState
import mimezo.interactor.CampaignInteractor
import app.braneza.MimezoCountError
import app.braneza.MimezoCount
import app.common.usecase.SuspendInvoker

/**
 * The properties are public vals so the loader classes given this@GetCount can reach them. Each
 * name pairs with the type declared beside it, for example getCampaignUpdateCount is a
 * CampaignDetailInteractor.
 */
class GetCount(
    val ioDispatcher: CoroutineDispatcher,
    val getCampaignUpdateCount: CampaignDetailInteractor,
    val getDisbursementUpdateCount: GetCampaignByIdUseCase,
    val getFundraiserCount: GetCampaignDetailInteractor,
    val getMimezoCount: CampaignInteractor,
    val dateFormatter: DateFormatter,
    val currencyFormatter: StringFormatter,
    val resource: ContributorTitleProvider
) : SuspendInvoker<GetCount.CountRequest, Flow<GetCount.CountDisplay>>() {

    /**
     * Each request carries only the campaign id. Its type picks the loader that runs and the
     * CountDisplay variant that is emitted.
     */
    sealed interface CountRequest {
        data class GetMimezoCount(val campaignId: String) : CountRequest
        data class GetCampaignUpdateCount(val campaignId: String) : CountRequest
        data class GetDisbursementUpdateCount(val campaignId: String) : CountRequest
        data class GetFundraiserCount(val campaignId: String) : CountRequest
    }

    override suspend fun execute(request: CountRequest?): Flow<CountDisplay> {
        // A null request throws IllegalArgumentException here, when execute is called, not later
        // when the flow is collected.
        val countRequest = requireNotNull(request)
        // channelFlow closes only after every child launched in its block has finished, so the
        // flow completes once the one launched coroutine has sent its value.
        return channelFlow {
            // Each count is loaded in its own coroutine and sent to the flow when ready.
            when (countRequest) {
                is CountRequest.GetMimezoCount -> {
                    launch(ioDispatcher) {
                        val campaignId = countRequest.campaignId
                        when (val result = getMimezoCount.execute(CampaignInteractor.Param(campaignId))) {
                            is MimezoCount -> {
                                // countString here is plain toString, while the other three counts
                                // go through currencyFormatter.
                                val mimezoCount = result.duaCount

                                val sectionData =
                                    CampaignScreenState.CampaignState.SectionData(
                                        countInt = mimezoCount,
                                        countString = mimezoCount.toString(),
                                        description = ""
                                    )

                                send(CountDisplay.UpdateMimezoCountDisplay(sectionData))
                            }
                            is MimezoCountError -> {
                                // On error the section gets a zero count, the literal "0" and no
                                // description, so the collector still receives an update.
                                val sectionData =
                                    CampaignScreenState.CampaignState.SectionData(
                                        countInt = 0,
                                        countString = "0",
                                        description = ""
                                    )

                                send(CountDisplay.UpdateMimezoCountDisplay(sectionData))
                            }
                        }
                    }
                }
                is CountRequest.GetCampaignUpdateCount -> {
                    launch(ioDispatcher) {
                        // this@GetCount supplies the interactors and formatters, and
                        // this@channelFlow is the ProducerScope to send into. A bare this here
                        // would be the scope of the launched coroutine.
                        LoadCampaignUpdateCount(countRequest, this@GetCount, this@channelFlow).load()
                    }
                }
                is CountRequest.GetDisbursementUpdateCount -> {
                    launch(ioDispatcher) {
                        LoadDisbursementUpdateCount(countRequest, this@GetCount, this@channelFlow).load()
                    }
                }
                is CountRequest.GetFundraiserCount -> {
                    launch(ioDispatcher) {
                        LoadFundraiserCount(countRequest, this@GetCount, this@channelFlow).load()
                    }
                }
            }
        }
    }

    sealed interface CountDisplay {
        data class UpdateMimezoCountDisplay(val sectionData: CampaignScreenState.CampaignState.SectionData) : CountDisplay
        data class UpdateCampaignUpdateCountDisplay(val sectionData: CampaignScreenState.CampaignState.SectionData) : CountDisplay
        data class UpdateDisbursementUpdateCountDisplay(val sectionData: CampaignScreenState.CampaignState.SectionData) : CountDisplay
        data class UpdateFundraiserCountDisplay(val sectionData: CampaignScreenState.CampaignState.SectionData) : CountDisplay
    }
}
