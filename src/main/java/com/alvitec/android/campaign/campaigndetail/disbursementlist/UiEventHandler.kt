/*
 * Translates each DisbursementListAction from the Compose screen into the matching view model
 * Intent and passes it to handleIntent. Most actions map to an intent with no data. URL and
 * hyperlink actions carry their payload: the deepLink becomes OnUrlClicked, and the url becomes
 * OpenWebView.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import app.ui.actions.DisbursementListAction
import app.ui.actions.OnLoadMore
import app.ui.actions.OnHideBottomSheetClick
import app.ui.actions.OnBackButtonClick
import app.ui.actions.OnHyperLinkClick
import app.ui.actions.OnUrlClick
import app.ui.actions.OnReloadFundClick
import app.ui.actions.OnReloadDisbursementClick
import app.ui.actions.OnSeeBottomSheetClick

class UiEventHandler(private val activity: CampaignDisbursementListActivity) :
    (DisbursementListAction) -> Unit {
    override fun invoke(uiEvent: DisbursementListAction) {
        // Looked up on every event rather than stored, so the handler holds only the activity
        // reference.
        val viewModel = activity.viewModel
        when (uiEvent) {
            is OnBackButtonClick -> viewModel.handleIntent(CampaignDisbursementListViewModel.Intent.OnBackButtonClicked)
            is OnReloadDisbursementClick -> viewModel.handleIntent(CampaignDisbursementListViewModel.Intent.OnReloadList)
            is OnReloadFundClick -> viewModel.handleIntent(CampaignDisbursementListViewModel.Intent.OnReloadFund)
            is OnSeeBottomSheetClick -> viewModel.handleIntent(CampaignDisbursementListViewModel.Intent.ShowBottomSheet)
            is OnHideBottomSheetClick -> viewModel.handleIntent(CampaignDisbursementListViewModel.Intent.HideBottomSheet)
            is OnLoadMore -> viewModel.handleIntent(CampaignDisbursementListViewModel.Intent.LoadMore)
            is OnUrlClick -> viewModel.handleIntent(
                CampaignDisbursementListViewModel.Intent.OnUrlClicked(
                    deepLink = uiEvent.deepLink
                )
            )

            is OnHyperLinkClick -> viewModel.handleIntent(
                CampaignDisbursementListViewModel.Intent.OpenWebView(
                    url = uiEvent.url
                )
            )
        }
    }

}
