package com.alvitec.android.campaign.campaigndetail.disbursementlist

import app.ui.actions.DisbursementListAction
import app.ui.actions.DisbursementListScrollToTop
import actions.HideBottomSheetAction
import actions.OnBackButtonAction
import app.ui.actions.OnHyperLinkClick
import app.ui.actions.OnUrlClick
import actions.ReloadFundAction
import actions.ReloadListAction
import actions.ShowBottomSheetAction

/**
 * Bridges Compose actions to view model intents; each UI action maps to exactly one intent.
 */
class UiEventHandler(private val activity: CampaignDisbursementListActivity) :
    (DisbursementListAction) -> Unit {
    override fun invoke(uiEvent: DisbursementListAction) {
        // Read on every event rather than captured once, so the handler always reaches the
        // activity's current view model.
        val viewModel = activity.viewModel
        when (uiEvent) {
            OnBackButtonAction -> viewModel.onIntentReceived(CampaignDisbursementListViewModel.Intent2.OnBackButtonClicked)
            ReloadListAction -> viewModel.onIntentReceived(CampaignDisbursementListViewModel.Intent2.OnReloadList)
            ReloadFundAction -> viewModel.onIntentReceived(CampaignDisbursementListViewModel.Intent2.OnReloadFund)
            ShowBottomSheetAction -> viewModel.onIntentReceived(CampaignDisbursementListViewModel.Intent2.ShowBottomSheet)
            HideBottomSheetAction -> viewModel.onIntentReceived(CampaignDisbursementListViewModel.Intent2.HideBottomSheet)
            // Reaching the scroll-to-top action requests the next page, not a scroll.
            DisbursementListScrollToTop -> viewModel.onIntentReceived(CampaignDisbursementListViewModel.Intent2.LoadMore)
            is OnUrlClick -> viewModel.onIntentReceived(
                CampaignDisbursementListViewModel.Intent2.OnUrlClicked(
                    deepLink = uiEvent.deepLink
                )
            )

            is OnHyperLinkClick -> viewModel.onIntentReceived(
                CampaignDisbursementListViewModel.Intent2.OpenWebViewIntent(
                    url = uiEvent.url
                )
            )
        }
    }

}
