/*
 * Loads the love list for one campaign and hands the outcome to the view model: data updates its
 * campaign list and next-page flag, an error is sent as a toast effect.
 */
package com.alvitec.android.campaign.lovelist

import com.alvitec.android.campaign.lovelist.LoveListViewModel.Effect
import campaign.interactor.GetLovelist
import app.network.result.ApiState

class LoadMoreLambda(
    private val campaignId: String,
    private val viewModel: LoveListViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Any other result, such as an EmptyState, falls through to the empty branch and changes
        // nothing.
        when (val result =
            viewModel.getLovelist.executeCatching(GetLovelist.LovelistParams(campaignId))) {
            is ApiState.SuccessState.DataState -> viewModel.updateCampaignList(
                lists = result.data,
                hasNext = result.next
            )
            is ApiState.ErrorState -> {
                viewModel.sendEffect(Effect.ShowToast(result.errorMessage))
            }
            else -> {}
        }
    }
}
