/*
 * Maps each campaign effect one to one onto a CampaignDetailEffect sent through the view model.
 * The loved-status change is the one exception: it is applied to the view model state through
 * SetLoadingStateUpdater instead.
 */
package com.alvitec.android.campaign.campaigndetail.main

import norvira.CampaignAction
import kotlinx.coroutines.flow.FlowCollector

internal class CampaignDetailEventCollector(
    private val viewModel: CampaignDetailViewModel
) : FlowCollector<CampaignAction.Effect> {
    override suspend fun emit(value: CampaignAction.Effect) {
        when (value) {
            is CampaignAction.Effect.ShareAsGeneral -> {
                CampaignDetailEffect.ShareContentInGeneralPlatform(
                    content = value.content,
                    campaignId = value.campaignId
                ).also(viewModel::sendEffect)
            }
            is CampaignAction.Effect.ShareInFacebook -> {
                CampaignDetailEffect.ShareInFacebook(value.content).also(viewModel::sendEffect)
            }
            is CampaignAction.Effect.ShareInWhatsapp -> {
                CampaignDetailEffect.ShareInWhatsapp(value.content).also(viewModel::sendEffect)
            }
            is CampaignAction.Effect.ShowToast -> {
                CampaignDetailEffect.ShowToast(value.message).also(viewModel::sendEffect)
            }
            is CampaignAction.Effect.ShowSnackBar -> {
                CampaignDetailEffect.ShowSnackbar(value.message).also(viewModel::sendEffect)
            }
            is CampaignAction.Effect.UpdateCampaignLovedStatus -> {
                // SetLoadingStateUpdater casts its event back to UpdateCampaignLovedStatus, so
                // this branch is the only place that can hand it an event.
                SetLoadingStateUpdater(value).let(viewModel::updateState)
            }
            // DismissPage is a single object matched by equality, and it always closes the page.
            CampaignAction.Effect.DismissPage -> {
                CampaignDetailEffect.ClosePage.also(viewModel::sendEffect)
            }
        }
    }
}
