/*
 * Translates each ZakatUiEvent from the screen into the matching ZakatIntent and hands it to
 * ZakatViewModel.handleIntent, so the view only needs this function-typed object as its callback.
 * Most events map one to one, and a campaign click copies its id, order and source type into
 * GoToCampaign.
 */
package com.alvitec.android.zakat.main

import com.alvitec.android.zakat.main.ZakatViewModel.ZakatIntent

internal class ZakatEventHandler(
    private val viewModel: ZakatViewModel
) : (ZakatUiEvent) -> Unit {
    override fun invoke(event: ZakatUiEvent) {
        when (event) {
            ZakatUiEvent.BackClicked -> viewModel.handleIntent(ZakatIntent.BackClicked)
            ZakatUiEvent.OnSearchClicked -> viewModel.handleIntent(ZakatIntent.SearchClicked)
            is ZakatUiEvent.OnCampaignClicked -> viewModel.handleIntent(
                ZakatIntent.GoToCampaign(
                    event.campaignId,
                    event.order,
                    event.campaignFromType
                )
            )

            ZakatUiEvent.OnDistributeClicked -> viewModel.handleIntent(ZakatIntent.DistributeClicked)
            ZakatUiEvent.OnCalculatorClicked -> viewModel.handleIntent(ZakatIntent.CalculatorClicked)
            ZakatUiEvent.OnLoadMore -> viewModel.handleIntent(ZakatIntent.LoadMoreCampaigns)
            ZakatUiEvent.RetryCampaigns -> viewModel.handleIntent(ZakatIntent.RetryCampaigns)
        }
    }
}
