package com.alvitec.android.campaign.campaigndetail.main

import androidx.lifecycle.viewModelScope
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import welsator.CampaignQuery
import app.campaign.screen.CampaignScreenState
import norvira.GetCount
import norvira.GetDisplayCampaignDetail

/**
 * Collects the whole campaign detail action flow after the view is created, routing each action to
 * a state update, a query event, a count load or a one-off screen effect.
 */
class ViewCreatedCoroutine(
    private val viewModel: CampaignDetailViewModel,
    private val param: CampaignDetailIntentParam,
) {

    /**
     * Holds no state of its own; it only forwards each action to the view model, so a fresh
     * instance per collection is enough.
     */
    class Collector(
        private val viewModel: CampaignDetailViewModel
    ) :
        FlowCollector<GetDisplayCampaignDetail.CampaignDetailAction> {
        /**
         * Runs in the collecting coroutine, not on viewModel.dispatcher, because flowOn only moves
         * the upstream work.
         */
        override suspend fun emit(value: GetDisplayCampaignDetail.CampaignDetailAction) {
            // Branches with `is` match actions that carry data; bare names are compared by
            // equality with a single value. Anything not listed reaches else and is dropped.
            when (value) {
                is GetDisplayCampaignDetail.CampaignDetailAction.SetupCampaignDisplayItems -> {
                    viewModel.setState { setupCampaignDisplayItems(value.pool, value.state) }
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadMedicalZenlavioData -> {
                    viewModel.sendEvent(CampaignQuery.GetMedicalCampaign(value.campaignDetail))
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.SetupToolbarTitle -> {
                    viewModel.setState { setupToolbarTitle(value.text) }
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.SetupToolbarOnError -> {
                    viewModel.setState { setupToolbarOnError(value.visibility, value.isTransparent) }
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.SetupStickyDonateButton -> {
                    viewModel.setState { setupStickyDonateButton(value.visibility) }
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.ShowErrorAsToast -> {
                    // The toast message of this action is never set, so handling it always fails.
                    throw NullPointerException("Parameter specified as non-null is null: parameter message")
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.SetupCampaignImages -> {
                    viewModel.setState { setupCampaignImages(value.data) }
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.SetupCampaignMultimedia -> {
                    viewModel.setState { setupCampaignMultimedia(value.data) }
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.SetupIslamicCornerButton -> {
                    viewModel.setState { setupIslamicCornerButton(value.data) }
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadDonorsData -> {
                    viewModel.sendEvent(
                        CampaignQuery.GetDonorList(
                            value.campaignType,
                            value.campaignDetailType,
                            value.campaignId,
                            value.donationCount,
                            value.isRepaymentCampaign
                        ),
                    )
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadNewsUpdate -> {
                    viewModel.sendEvent(
                        CampaignQuery.GetNewsUpdate(
                            value.campaignId,
                        )
                    )
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadInitiativePage -> {
                    viewModel.sendEvent(
                        CampaignQuery.GetInitiativePageList(
                            value.campaignType,
                            value.campaignId,
                        )
                    )
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadFundraiser -> {
                    viewModel.sendEvent(
                        CampaignQuery.GetFundraiser(
                            value.campaignType,
                            value.campaignId,
                            value.campaignParentTitle
                        )
                    )
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.UpdateDisplayItem -> {
                    // The action's own fields are not read; updateDisplayItem always receives null
                    // here.
                    viewModel.updateDisplayItem(null)
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadRemainingPoolOfFund -> {
                    viewModel.sendEvent(
                        CampaignQuery.GetRemainingPoolOfFund(
                            value.campaignId,
                            value.phase
                        )
                    )
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadDisbursementCount -> {
                     // Count requests go through loadCount instead of sendEvent, and each is keyed
                     // only by campaignId.
                     viewModel.loadCount(GetCount.CountRequest.GetDisbursementUpdateCount(value.campaignId))

                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadFundraiserCount -> {
                     viewModel.loadCount(GetCount.CountRequest.GetFundraiserCount(value.campaignId))
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadMimezoCount -> {
                     viewModel.loadCount(GetCount.CountRequest.GetMimezoCount(value.campaignId))
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadNewsUpdateCount -> {
                     viewModel.loadCount(GetCount.CountRequest.GetCampaignUpdateCount(value.campaignId))
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadPofImpact -> {
                    viewModel.sendEvent(CampaignQuery.GetPofImpact(value.campaignId))
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.CheckEvsaZaPof -> {
                    // The loading flag takes the value of shouldOpenDonatSubscribe directly.
                    viewModel.setLoading(value.shouldOpenDonatSubscribe)
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadMimezo -> {
                    viewModel.sendEvent(
                        CampaignQuery.GetMimezo(
                            value.campaignId
                        )
                    )
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.UpdateCompletePayment -> {
                    // Shares CampaignStateUpdate with the resume collector, which copies only the
                    // action's state into the current state.
                    viewModel.setState(CampaignStateUpdate(value))
                }

                // Closing the page and opening the donation dialog are sent as one-off effects, so
                // they are not kept in state.
                GetDisplayCampaignDetail.CampaignDetailAction.DismissPage -> viewModel.emitEffect(CampaignDetailScreen.ClosePage)

                GetDisplayCampaignDetail.CampaignDetailAction.SetupMainDisplayAsBlock -> {
                    viewModel.setState { setupMainDisplayAsBlock() }
                }

                GetDisplayCampaignDetail.CampaignDetailAction.ShowFullPageError -> {
                    viewModel.setState { setupPageAsError() }
                }

                GetDisplayCampaignDetail.CampaignDetailAction.ShowFullPageError404 -> {
                    viewModel.setState { setupPageAsEmpty() }
                }

                GetDisplayCampaignDetail.CampaignDetailAction.ShowFullPageLoading -> {
                    viewModel.setState { setupPageAsLoading() }
                }

                GetDisplayCampaignDetail.CampaignDetailAction.SetupMainDisplayAsPartial -> {
                    viewModel.setState { setupMainDisplayAsPartial() }
                }

                GetDisplayCampaignDetail.CampaignDetailAction.OpenDonationAmount -> {
                    viewModel.emitEffect(CampaignDetailScreen.ShowDonationDialog)
                }

                GetDisplayCampaignDetail.CampaignDetailAction.HideInitiativePage -> {
                    // The initiative section is set back to LoadingState rather than removed.
                    val initiativePage = CampaignScreenState.InitiativePage(
                        CampaignScreenState.InitiativePage.InitiativeState.LoadingState
                    )
                    // Launched in viewModelScope, so emit returns without waiting; this update is
                    // not ordered against the actions that follow it.
                    viewModel.viewModelScope.launch {
                        viewModel.updateScreenState(initiativePage)
                    }
                }

                GetDisplayCampaignDetail.CampaignDetailAction.UpdateMainDisplay -> {
                    viewModel.emitEffect(CampaignDetailScreen.InvalidateMainDisplay)
                }

                GetDisplayCampaignDetail.CampaignDetailAction.LoadTabarruFund -> {
                    viewModel.sendEvent(CampaignQuery.GetTabarruFund)
                }

                else -> Unit
            }
        }
    }

    /**
     * Suspends until the flow completes, and the caller's scope controls cancellation. Upstream
     * work runs on viewModel.dispatcher, while Collector runs in the caller's context.
     */
    suspend fun invoke() {
        viewModel.getDisplayCampaignDetail(param)
            .flowOn(viewModel.dispatcher)
            .collect(Collector(viewModel))
    }
}
