/*
 * Routes campaign updates from a flow into the view model. Most of them replace one screen item
 * through updateCampaignScreen, and the medical data is stored on the view model. Pool-of-fund and
 * tabarru updates run their action objects in new coroutines on viewModelScope. The evsa za status
 * update first changes the state through a reducer, then decides from that state and its own flags
 * whether to send the coach mark, the subscribe dialog, or neither.
 */
package com.alvitec.android.campaign.campaigndetail.main

import welsator.CampaignUpdate
import androidx.lifecycle.viewModelScope
import campaign.detail2.DonationFlow
import campaign.detail2.PofButtonState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CampaignDetailStateCollector(
    private val viewModel: CampaignDetailViewModel
) : FlowCollector<CampaignUpdate> {
    override suspend fun emit(value: CampaignUpdate) {
        when (value) {
            is CampaignUpdate.UpdateZenlavioDisplay -> viewModel.updateCampaignScreen(
                displayItem = value.displayItem
            )
            is CampaignUpdate.UpdateFundraiserDisplay -> viewModel.updateCampaignScreen(
                displayItem = value.displayItem
            )
            is CampaignUpdate.UpdateDonorsV2Display -> viewModel.updateCampaignScreen(
                displayItem = value.displayItem
            )
            is CampaignUpdate.UpdateNewsUpdateDisplay -> viewModel.updateCampaignScreen(
                displayItem = value.displayItem
            )
            is CampaignUpdate.UpdateMimezoV2Display -> viewModel.updateCampaignScreen(
                displayItem = value.displayItem
            )
            is CampaignUpdate.UpdateMedicalCampaignData -> {
                viewModel.medicalCampaign = value.medicalCampaign
            }
            is CampaignUpdate.UpdatePoolOfFundDisplay -> {
                // launch lets emit return before the action finishes, so later values can be
                // handled while it still runs. The work is cancelled together with viewModelScope.
                viewModel.viewModelScope.launch {
                    UpdatePoolOfFundDisplayAction(
                        sourceViewModel = viewModel,
                        poolTypeInput = value.phase,
                        fundDisplayInput = value.poolOfFundState
                    ).execute()
                }
            }
            is CampaignUpdate.UpdatePofImpact -> viewModel.updateCampaignScreen(
                displayItem = value.displayItem
            )
            is CampaignUpdate.UpdateInitiativeDisplay -> viewModel.updateCampaignScreen(
                displayItem = value.displayItem
            )
            is CampaignUpdate.UpdateTabarruFundDisplay -> {
                // Same pattern as the pool-of-fund branch: the action runs in its own coroutine
                // and does not hold up the collector.
                viewModel.viewModelScope.launch {
                    UpdateTabarruFundAction(
                        viewModel = viewModel,
                        tabarruFundInput = value.tabarruFundState
                    ).execute()
                }
            }
            is CampaignUpdate.UpdatePofEvsaZaStatus -> {
                // The reducer is applied before the check below reads
                // viewModel.state.donationState.
                UpdateEvsaZaStatusReducer(value).let(viewModel::updateState)
                val isShouldShowCoachMark = value.shouldShowCoachMark
                val isShouldOpenDonatSubscribe = value.shouldOpenDonatSubscribe
                if (isShouldShowCoachMark) {
                    // The coach mark only shows while donating is possible and the subscribe dialog is not opened.
                    if (value.buttonState == PofButtonState.ENABLED &&
                        viewModel.state.donationState == DonationFlow.DONATION_ENABLED &&
                        !isShouldOpenDonatSubscribe
                    ) {
                        // All three conditions must hold: an enabled button, an enabled donation
                        // flow, and no subscribe dialog to open. Only then is the coach mark
                        // shown.
                        CampaignDetailEffect.ShowEvsaZaCoachMark
                            .also(viewModel::sendEffect)
                        // The loaded mark is applied only when the coach mark is actually sent.
                        MarkLoadedReducer.instance.let(viewModel::updateState)
                    }
                }
                // This does not depend on the button or donation state. When both flags are true,
                // the coach mark is skipped and only this dialog is sent.
                if (isShouldOpenDonatSubscribe) {
                    CampaignDetailEffect.ShowEvsaZaDialog
                        .also(viewModel::sendEffect)
                }
            }
        }
    }
}
