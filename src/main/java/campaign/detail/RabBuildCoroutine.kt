/*
 * Turns campaign budget-plan data into a stream of screen actions sent over the producer channel.
 * It first sends Refresh, then checks the campaign config's RAB v2 flag and collects either the
 * fund detail flow or the fund usage flow from the view model. For each successful result it
 * builds one summary card, passes the list to buildDisplayItems, and sends an optional scroll
 * action followed by SetDisplayItems. An empty list or a loading result sends Reset instead. Both
 * branches follow the same emit sequence and differ only in the card they build.
 */
package campaign.detail

import app.campaign.items.CampaignFundDetailItemModel
import app.campaign.items.CampaignFundDetailV2ItemModel
import app.campaign.items.CampaignFundDetailV2ItemModel.CampaignFundUsageItemModel
import app.campaign.items.CampaignFundDetailV2ItemModel.CampaignFundUsageItemModel.FundUsageItemModel
import app.campaign.items.CampaignRABViewTypes
import app.campaign.items.PageModel
import app.campaign.model2.CampaignFundDetailEmpty
import app.campaign.model2.CampaignFundDetail
import app.campaign.model2.CampaignFundDetailResult
import app.campaign.model2.CampaignFundUsageEmpty
import app.campaign.model2.CampaignFundUsageSuccess
import app.campaign.model2.FundDetailEnabledConfig
import campaign.detail.GetDisplayCampaignRAB.CampaignDetailAction
import campaign.detail.GetDisplayCampaignRAB.CampaignDetailParam
import campaign.detail.GetDisplayCampaignRAB.FundDetailResult
import campaign.detail.GetDisplayCampaignRAB.FundUsageResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the chosen flow finishes collecting, and every action goes through this
 * producer's channel, so the order of the send calls is the order in which actions are received
 * downstream.
 */
private suspend fun ProducerScope<CampaignDetailAction>.buildRab(
    viewModel: GetDisplayCampaignRAB,
    params: CampaignDetailParam,
) {
    // Sent before any data is requested, so the receiver is told to refresh before the first Reset
    // or SetDisplayItems arrives.
    this@buildRab.send(CampaignDetailAction.Refresh)
    // When the v2 flag is off, the older fund detail result and card are used; otherwise the fund
    // usage result and the v2 card are used.
    if (!viewModel.campaignConfig.isRabV2Enabled()) {
        viewModel.loadCampaignRabState(params.campaignId, params.isFundraiser)
            .collect(object : FlowCollector<FundDetailResult> {
            override suspend fun emit(it: FundDetailResult) {
                if (it is FundDetailResult.Success) {
                    // Runs on every Success emission, so a flow that emits Success more than once
                    // tracks the view more than once.
                    viewModel.trackClevertap.track(params.budgetPlanViewedTrackingParam)
                    val fundDetail: CampaignFundDetailResult = it.campaignFundDetail
                    // A fresh list is built per emission; when the fund detail is a
                    // CampaignFundDetail, its card is added before buildDisplayItems sees the
                    // list.
                    val rabItems: MutableList<PageModel> = ArrayList()
                    if (fundDetail is CampaignFundDetail) {
                        // Fetched again on each successful emission, always with a null argument.
                        val config: FundDetailEnabledConfig = viewModel.fundDetailConfigUseCase(null)
                        // The two fee-dependent amounts shift the platform fee in opposite
                        // directions. For example, with collectedFund 1,000,000, disbursedFund
                        // 600,000 and platformFee 50,000: when the fee is included, moved is
                        // 1,000,000 and disbursed is 650,000; when it is not, moved is 950,000 and
                        // disbursed stays 600,000.
                        val movedFunds = if (params.isPlatformFeeIncluded) {
                            fundDetail.collectedFund
                        } else {
                            fundDetail.collectedFund - fundDetail.platformFee
                        }
                        val disbursedFunds = if (params.isPlatformFeeIncluded) {
                            fundDetail.disbursedFund + fundDetail.platformFee
                        } else {
                            fundDetail.disbursedFund
                        }
                        // Every amount goes through the same currencyFormatter.formatDate call
                        // with 0 as its first argument. isConventionalCampaign is the inverse of
                        // isIslamicCampaign.
                        rabItems.addAll(listOf(
                            CampaignFundDetailItemModel(
                                collectedFundsFormatted = viewModel.currencyFormatter.formatDate(
                                    0,
                                    value = fundDetail.collectedFund
                                ),
                                disbursedFundsFormatted = viewModel.currencyFormatter.formatDate(
                                    0,
                                    value = disbursedFunds
                                ),
                                movedFundsFormatted = viewModel.currencyFormatter.formatDate(
                                    0,
                                    value = movedFunds
                                ),
                                growthPercentage = params.feePercentage,
                                remainingFundsFormatted = viewModel.currencyFormatter.formatDate(
                                    0,
                                    value = fundDetail.remainingFund
                                ),
                                feeFormatted = viewModel.currencyFormatter.formatDate(
                                    0,
                                    value = fundDetail.platformFee
                                ),
                                processingFeeFormatted = viewModel.currencyFormatter.formatDate(
                                    0,
                                    value = fundDetail.bankChargeFee
                                ),
                                isConventionalCampaign = !fundDetail.isIslamicCampaign,
                                fundDetailStatusEnabled = config,
                                disclaimerText = fundDetail.disclaimerText,
                                campaignEndDate = viewModel.dateFormatter.formatTime(params.campaignStart),
                                isGivingMoreLoading = false,
                            )
                        ))
                    } else if (fundDetail == CampaignFundDetailEmpty) {
                    }
                    // Go on to build RAB regardless of whether the fund details call failed or not.
                    viewModel.buildDisplayItems(
                        campaignRAB = it.campaignRab,
                        rabItems = rabItems
                    )

                    // The list is checked after buildDisplayItems has run, so an empty result
                    // there, and not only a missing card, sends Reset. The return ends only this
                    // emit call, and later emissions from the flow are still handled.
                    if (rabItems.isEmpty()) {
                        this@buildRab.send(CampaignDetailAction.Reset)
                        return
                    }
                    // Take the user straight to the RAB header when requested
                    if (params.shouldFocusOnRAB) {
                        // indexOfFirst gives the position of the first RAB_HEADER item in the list
                        // about to be shown, or -1 when there is none.
                        val headerIndex = rabItems.indexOfFirst {
                            it.state == CampaignRABViewTypes.ViewType.RAB_HEADER
                        }
                        if (headerIndex != -1) {
                            // Sent before SetDisplayItems, so the scroll target index refers to
                            // the list that follows right after it.
                            this@buildRab.send(CampaignDetailAction.SnapScrollToSection(headerIndex))
                        }
                    }
                    this@buildRab.send(CampaignDetailAction.SetDisplayItems(
                        items = rabItems
                    ))
                } else if (it == FundDetailResult.Loading) {
                    // A loading result clears the display. Any result that is neither Success nor
                    // Loading sends nothing.
                    this@buildRab.send(CampaignDetailAction.Reset)
                }
            }
        })
    } else {
        // The v2 path mirrors the branch above, but builds a CampaignFundDetailV2ItemModel from
        // fund usage groups instead of fixed totals.
        viewModel.loadFundUsageState(params.campaignId, params.isFundraiser)
            .collect(object : FlowCollector<FundUsageResult> {
            override suspend fun emit(it: FundUsageResult) {
                if (it is FundUsageResult.Success) {
                    viewModel.trackClevertap.track(params.budgetPlanViewedTrackingParam)
                    val fundUsageData = it.campaignFundUsage
                    val rabItems: MutableList<PageModel> = ArrayList()
                    // Only a CampaignFundUsageSuccess produces a card. For other values the list
                    // stays empty until buildDisplayItems runs.
                    if (fundUsageData is CampaignFundUsageSuccess) {
                        val config: FundDetailEnabledConfig = viewModel.fundDetailConfigUseCase(null)
                        rabItems.addAll(listOf(
                                CampaignFundDetailV2ItemModel(
                                    fundUsageItems = fundUsageData.fundUsages.map { fundUsage ->
                                        CampaignFundUsageItemModel(
                                            fundUsagePercentage = "${fundUsage.percentage}%",
                                            fundUsageDetails = fundUsage.items.map { fundUsageItem ->
                                                FundUsageItemModel(
                                                    label = fundUsageItem.label,
                                                    amount = viewModel.currencyFormatter.formatDate(
                                                        0,
                                                        value = fundUsageItem.value
                                                    ),
                                                    dataTestId = fundUsageItem.dataTestId,
                                                    type = fundUsageItem.type
                                                )
                                            }
                                        )
                                    },
                                    fundDetailStatusEnabled = config,
                                    campaignEndDate = viewModel.dateFormatter.formatTime(params.campaignStart),
                                    disclaimerText = fundUsageData.disclaimerText,
                                    isGivingMoreLoading = false
                                )
                            )
                        )
                    } else if (fundUsageData == CampaignFundUsageEmpty) {
                    }
                    // Go on to build RAB regardless of whether the fund details call failed or not.
                    viewModel.buildDisplayItems(
                        campaignRAB = it.campaignRab,
                        rabItems = rabItems
                    )

                    // As in the v1 branch, an empty list after buildDisplayItems sends Reset, and
                    // returning here skips only this emission.
                    if (rabItems.isEmpty()) {
                        this@buildRab.send(CampaignDetailAction.Reset)
                        return
                    }
                    // Take the user straight to the RAB header when requested
                    if (params.shouldFocusOnRAB) {
                        val headerIndex = rabItems.indexOfFirst {
                            it.state == CampaignRABViewTypes.ViewType.RAB_HEADER
                        }
                        if (headerIndex != -1) {
                            this@buildRab.send(CampaignDetailAction.SnapScrollToSection(headerIndex))
                        }
                    }
                    this@buildRab.send(CampaignDetailAction.SetDisplayItems(
                        items = rabItems
                    ))
                } else if (it == FundUsageResult.Loading) {
                    // A loading result clears the display, and other non-success results send
                    // nothing.
                    this@buildRab.send(CampaignDetailAction.Reset)
                }
            }
        })
    }
}
