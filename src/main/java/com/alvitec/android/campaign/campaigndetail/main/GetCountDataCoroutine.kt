/*
 * Fetches count data and writes each count into the screen items that display it. invoke collects
 * viewModel.getCount, with flowOn moving only the upstream work onto the view model's IO
 * dispatcher, so CountDataCollector's emit runs in the caller's context. Each count kind updates
 * the first summary item and/or the first title item of the matching type found in state.screens.
 * When no such item exists, that part is skipped silently. News and disbursement counts touch both
 * a summary and a title, while mimezo and fundraiser counts touch only their title.
 */
package com.alvitec.android.campaign.campaigndetail.main

import com.alvitec.android.campaign.R
import norvira.GetCount
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import app.campaign.screen.CampaignScreenState

internal class GetCountDataCoroutine(
    private val viewModel: CampaignDetailViewModel,
    private val countData: GetCount.CountRequest
) {

    /**
     * Suspends until the count flow completes. Every call starts a fresh request and collection.
     */
    suspend operator fun invoke() {
        viewModel.getCount(countData = countData)
            .flowOn(viewModel.ioDispatcher)
            .collect(CountDataCollector(viewModel))
    }

    /**
     * A nested class, not an inner one, so it needs its own view model reference passed in.
     */
    class CountDataCollector(private val viewModel: CampaignDetailViewModel) :
        FlowCollector<GetCount.CountDisplay> {
        override suspend fun emit(value: GetCount.CountDisplay) {
            when (value) {
                is GetCount.CountDisplay.UpdateCampaignUpdateCountDisplay -> {
                    // Only the first summary item is updated, even if several exist, and only its
                    // news count field changes.
                    viewModel.state.screens.filterIsInstance<CampaignScreenState.CampaignRegularSummary>()
                        .firstOrNull()?.let { displayState ->
                            displayState.copy(
                                newsCountState = CampaignScreenState.CampaignRegularSummary.NewsCountState.NewsCount(
                                    countInt = value.sectionData.countInt,
                                    countString = value.sectionData.countString
                                )
                            ).let(viewModel::updateCampaignScreen)
                        }

                    // The title item is rebuilt rather than copied: it keeps its title and
                    // campaignType and takes the whole sectionData as its state.
                    viewModel.state.screens.filterIsInstance<CampaignScreenState.CampaignNewsUpdateTitle>()
                        .firstOrNull()?.let { newsUpdateTitle ->
                            CampaignScreenState.CampaignNewsUpdateTitle(
                                title = newsUpdateTitle.title,
                                state = value.sectionData,
                                campaignType = newsUpdateTitle.campaignType
                            ).let(viewModel::updateCampaignScreen)
                        }
                }
                is GetCount.CountDisplay.UpdateDisbursementUpdateCountDisplay -> {
                    // viewModel.state is read again for each lookup instead of being held in a
                    // local value.
                    viewModel.state.screens.filterIsInstance<CampaignScreenState.CampaignRegularSummary>()
                        .firstOrNull()?.let { displayState ->
                            displayState.copy(
                                disbursementCountState = CampaignScreenState.CampaignRegularSummary.DisbursementCountState.DisbursementCount(
                                    // Label text built around the formatted disbursement count.
                                    countString = viewModel.contributorTitleProvider.resourceProvider.format(
                                        R.string.campaign_detail_disbursement_label,
                                        viewModel.contributorTitleProvider.currencyFormatter.formatRange(
                                            value.sectionData.countInt,
                                            0
                                        )
                                    ),
                                    countInt = value.sectionData.countInt
                                )
                            ).let(viewModel::updateCampaignScreen)
                        }

                    // As with the news title, the disbursement title keeps its title and
                    // campaignType and receives the whole sectionData.
                    viewModel.state.screens.filterIsInstance<CampaignScreenState.CampaignDisbursementTitle>()
                        .firstOrNull()?.let { disbursementTitle ->
                            CampaignScreenState.CampaignDisbursementTitle(
                                title = disbursementTitle.title,
                                state = value.sectionData,
                                campaignType = disbursementTitle.campaignType
                            ).let(viewModel::updateCampaignScreen)
                        }
                }
                is GetCount.CountDisplay.UpdateMimezoCountDisplay -> {
                    // Only the title carries the mimezo count; no summary field is touched.
                    viewModel.state.screens.filterIsInstance<CampaignScreenState.CampaignMimezoTitle>()
                        .firstOrNull()?.let { mimezoTitle ->
                            CampaignScreenState.CampaignMimezoTitle(
                                title = mimezoTitle.title,
                                campaignType = mimezoTitle.campaignType,
                                state = (value).sectionData
                            ).let(viewModel::updateCampaignScreen)
                        }
                }
                is GetCount.CountDisplay.UpdateFundraiserCountDisplay -> {
                    // The fundraiser count only has a title item. Its title and campaignType carry
                    // over, and the state is replaced.
                    viewModel.state.screens.filterIsInstance<CampaignScreenState.CampaignFundraiserTitle>()
                        .firstOrNull()?.let { fundraiserTitle ->
                            CampaignScreenState.CampaignFundraiserTitle(
                                title = fundraiserTitle.title,
                                campaignType = fundraiserTitle.campaignType,
                                state = value.sectionData
                            ).let(viewModel::updateCampaignScreen)
                        }
                }
            }
        }
    }
}
