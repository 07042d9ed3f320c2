/*
 * Turns each CampaignDetailAction from the Compose UI into the matching CampaignDetailViewModel
 * intent. The payloads of ShowBottomSheet and OnUrlClick are passed along. An action that matches
 * none of the branches does nothing.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import app.campaign.updatelist.CampaignDetailAction
import app.campaign.updatelist.OnBackButtonClicked
import app.campaign.updatelist.OnDisclaimerReportClicked
import app.campaign.updatelist.OnHideBottomSheetClick
import app.campaign.updatelist.OnLoadMore
import app.campaign.updatelist.OnReloadClick
import app.campaign.updatelist.OnUrlClick
import app.campaign.updatelist.ShowBottomSheet

class UiEventHandler(private val activity: CampaignUpdateListV2Activity) : (CampaignDetailAction) -> Unit {
    override fun invoke(action: CampaignDetailAction) {
        // The view model is read on each call rather than stored at construction, so the handler
        // always uses the activity's current viewModel.
        val viewModel = activity.viewModel
        when (action) {

            is OnReloadClick -> {
                viewModel.handleIntent(CampaignDetailViewModel.Intent.OnReloadFetch)
            }

            is OnBackButtonClicked -> {
                viewModel.handleIntent(CampaignDetailViewModel.Intent.OnBackButtonClicked)
            }

            is OnDisclaimerReportClicked -> {
                viewModel.handleIntent(CampaignDetailViewModel.Intent.OnDisclaimerReportClicked)
            }

            // hide bottom sheet
            is OnHideBottomSheetClick -> {
                viewModel.handleIntent(CampaignDetailViewModel.Intent.HideBottomSheet)
            }

            is ShowBottomSheet -> {
                // The tapped update goes into the intent; UpdateItem later draws it from
                // state.selectedUpdate.
                viewModel.handleIntent(CampaignDetailViewModel.Intent.ShowBottomSheet(action.selectedUpdate))
            }


            is OnUrlClick -> {
                // The link is passed on unchanged, including links tapped inside an update's HTML
                // in UpdateItem.
                viewModel.handleIntent(CampaignDetailViewModel.Intent.OnUrlClicked(action.urlLink))
            }

            is OnLoadMore -> {
                viewModel.handleIntent(CampaignDetailViewModel.Intent.LoadMore)
            }
        }
    }


}
