package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import app.campaign.updatelist.CampaignDetailAction
import app.campaign.updatelist.CampaignDetailAction.OnBackButtonClicked
import app.campaign.updatelist.CampaignDetailAction.OnDisclaimerReportClicked
import app.campaign.updatelist.CampaignDetailAction.OnHideBottomSheetClick
import app.campaign.updatelist.CampaignDetailAction.OnLoadMore
import app.campaign.updatelist.CampaignDetailAction.OnReloadClick
import app.campaign.updatelist.CampaignDetailAction.OnUrlClick
import app.campaign.updatelist.CampaignDetailAction.ShowBottomSheet
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel.ErrorState

/**
 * Turns each screen action into one intent on the activity's view model.
 */
class UiEventHandler(private val activity: CampaignUpdateListV2Activity) : (CampaignDetailAction) -> Unit {
    override fun invoke(action: CampaignDetailAction) {
        // The view model is looked up on every call, not captured when the handler is built.
        val viewModel = activity.getViewModel()
        when (action) {

            OnReloadClick -> {
                viewModel.sendIntent(CampaignDetailViewModel.ErrorState.DisbursementCountResult)
            }

            OnBackButtonClicked -> {
                viewModel.sendIntent(CampaignDetailViewModel.ErrorState.BadgesResult)
            }

            OnDisclaimerReportClicked -> {
                viewModel.sendIntent(CampaignDetailViewModel.ErrorState.CreatedCountResult)
            }

            // hide bottom sheet
            OnHideBottomSheetClick -> {
                viewModel.sendIntent(CampaignDetailViewModel.ErrorState.BannerResult)
            }

            is ShowBottomSheet -> {
                // Only ShowBottomSheet and OnUrlClick carry a payload, and it is passed through
                // unchanged.
                viewModel.sendIntent(ErrorState.ShowBottomSheet(action.selectedUpdate))
            }


            is OnUrlClick -> {
                viewModel.sendIntent(CampaignDetailViewModel.ErrorState.UrlClick(action.urlLink))
            }

            // The error state's retry button in UpdateListScaffoldContent also sends OnLoadMore.
            OnLoadMore -> {
                viewModel.sendIntent(CampaignDetailViewModel.ErrorState.CreatedListResult)
            }
        }
    }


}
