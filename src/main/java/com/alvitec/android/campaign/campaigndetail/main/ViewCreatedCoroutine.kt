/*
 * Runs the first campaign detail load: invoke collects the action flow from
 * getDisplayCampaignDetail, with the upstream work moved to the view model's IO dispatcher, and
 * Collector routes each emitted action to one view model call. Most actions become updateState
 * reducers that reshape CampaignDetailState, sendEvent queries that start further loads, loadCount
 * requests for section counters, or sendEffect one-shot UI effects. Because emit runs for one
 * action at a time, actions are applied in the order the flow emits them.
 */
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
 * Holds the view model and the intent parameter for one load; nothing is collected until invoke is
 * called.
 */
class ViewCreatedCoroutine(
    private val viewModel: CampaignDetailViewModel,
    private val param: CampaignDetailIntentParam,
) {

    /**
     * Maps each CampaignDetailAction to a view model call and keeps no state of its own besides
     * the view model reference.
     */
    class Collector(
        private val viewModel: CampaignDetailViewModel
    ) :
        FlowCollector<GetDisplayCampaignDetail.CampaignDetailAction> {
        /**
         * flowOn only moves the upstream, so emit runs in the collecting coroutine and not on
         * ioDispatcher; every state update and event below is issued from that context.
         */
        override suspend fun emit(value: GetDisplayCampaignDetail.CampaignDetailAction) {
            when (value) {
                is GetDisplayCampaignDetail.CampaignDetailAction.SetupCampaignDisplayItems -> {
                    viewModel.updateState { setupCampaignDisplayItems(value.displayItems) }
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadMedicalZenlavioData -> {
                    // Medical data is fetched through a separate query event that receives the
                    // whole campaign detail, not loaded inline here.
                    viewModel.sendEvent(CampaignQuery.GetMedicalCampaign(value.campaignDetail))
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.SetupToolbarTitle -> {
                    viewModel.updateState { setupToolbarTitle(value.title) }
                }

                GetDisplayCampaignDetail.CampaignDetailAction.SetupToolbarOnError -> {
                    viewModel.updateState { setupToolbarOnError() }
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.SetupStickyDonateButton -> {
                    viewModel.updateState { setupStickyDonateButton(value.buttonState) }
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.ShowErrorAsToast -> {
                    viewModel.sendEffect(CampaignDetailEffect.ShowToast(value.errorMessage))
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.SetupCampaignImages -> {
                    viewModel.updateState { setupCampaignImages(value.imageUrls) }
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.SetupCampaignMultimedia -> {
                    viewModel.updateState { setupCampaignMultimedia(value.campaignMultimedia) }
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadDonorsData -> {
                    // Passes the donation count and the repayment flag along, so the donor query
                    // is built from this action alone.
                    viewModel.sendEvent(
                        CampaignQuery.GetDonorList(
                            campaignType = value.campaignType,
                            campaignDetailType = value.campaignDetailType,
                            campaignId = value.campaignId,
                            donationCount = value.donationCount,
                            isRepaymentCampaign = value.isRepaymentCampaign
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
                    // Hands a single display item to updateCampaignScreen instead of reducing the
                    // whole state.
                    viewModel.updateCampaignScreen(value.displayItem)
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
                     // The four count actions differ only in the CountRequest subtype given to
                     // loadCount, and each one is keyed by campaignId alone. Note that
                     // LoadNewsUpdateCount maps to GetCampaignUpdateCount.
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
                    // This action only sets the loading flag to shouldOpenDonatSubscribe; no query
                    // is sent here.
                    viewModel.setLoading(value.shouldOpenDonatSubscribe)
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.LoadMimezo -> {
                    viewModel.sendEvent(
                        CampaignQuery.GetMimezo(
                            campaignId = value.campaignId,
                            campaignType = value.campaignType
                        )
                    )
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.UpdateCampaignDetailData -> {
                    // Stores the fetched campaign detail on the view model, outside the reduced UI
                    // state.
                    viewModel.setCampaignDetail(value.campaignDetail)
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.UpdateCampaignLovedStatus -> {
                    // Class-based reducers receive the whole action and read its fields only when
                    // updateState applies them.
                    viewModel.updateState(SetFundStateReducer(value))
                }

                is GetDisplayCampaignDetail.CampaignDetailAction.UpdateCompletePayment -> {
                    // This branch guarantees the UpdateCompletePayment type that
                    // CampaignStateUpdate casts to.
                    viewModel.updateState(CampaignStateUpdate(value))
                }

                // Closing the page goes out as an effect and is not stored in state.
                GetDisplayCampaignDetail.CampaignDetailAction.DismissPage -> viewModel.sendEffect(CampaignDetailEffect.ClosePage)

                GetDisplayCampaignDetail.CampaignDetailAction.SetupMainDisplayAsBlock -> {
                    viewModel.updateState { setupMainDisplayAsBlock() }
                }

                GetDisplayCampaignDetail.CampaignDetailAction.ShowFullPageError -> {
                    viewModel.updateState { setupPageAsError() }
                }

                // A 404 selects setupPageAsEmpty rather than setupPageAsError.
                GetDisplayCampaignDetail.CampaignDetailAction.ShowFullPageError404 -> {
                    viewModel.updateState { setupPageAsEmpty() }
                }

                GetDisplayCampaignDetail.CampaignDetailAction.ShowFullPageLoading -> {
                    viewModel.updateState { setupPageAsLoading() }
                }

                GetDisplayCampaignDetail.CampaignDetailAction.OpenDonationAmount -> {
                    viewModel.sendEffect(CampaignDetailEffect.ShowDonationDialog)
                }

                GetDisplayCampaignDetail.CampaignDetailAction.HideInitiativePage -> {
                    // The initiative section is set back to Loading rather than removed.
                    val initiativePage = CampaignScreenState.InitiativePage(
                        CampaignScreenState.InitiativePage.InitiativeState.LoadingState
                    )
                    // Unlike the UpdateDisplayItem branch, this update is launched in
                    // viewModelScope. emit therefore returns without waiting for it, and the
                    // update is tied to the view model's scope, not to the collecting coroutine.
                    viewModel.viewModelScope.launch {
                        viewModel.updateCampaignScreen(initiativePage)
                    }
                }

                GetDisplayCampaignDetail.CampaignDetailAction.UpdateMainDisplay -> {
                    // Only asks the view to redraw the main display; no state changes.
                    viewModel.sendEffect(CampaignDetailEffect.InvalidateMainDisplay)
                }

                GetDisplayCampaignDetail.CampaignDetailAction.LoadTabarruFund -> {
                    // GetTabarruFund is sent as a single object with no campaign id.
                    viewModel.sendEvent(CampaignQuery.GetTabarruFund)
                }

                else -> Unit
            }
        }
    }

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled. Each call starts a
     * fresh getDisplayCampaignDetail flow with a new Collector.
     */
    suspend fun invoke() {
        viewModel.getDisplayCampaignDetail(param)
            .flowOn(viewModel.ioDispatcher)
            .collect(Collector(viewModel))
    }
}
