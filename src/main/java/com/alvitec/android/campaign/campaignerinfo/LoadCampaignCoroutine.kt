/*
 * Fetches one page of a zenlavio's campaigns and appends it to the list in the view model state,
 * keeping at most one trailing load-more item when another page exists.
 */
package com.alvitec.android.campaign.campaignerinfo

import app.campaign.model.CampaignItemViewModel
import app.common.usecase.LoadMoreAndNextItem
import app.network.result.ApiState
import campaign.interactor.GetZenlavioCampaigns

internal suspend fun loadCampaignCoroutine(
    zenlavioId: String,
    campaignId: String?,
    viewModel: ZenlavioInfoViewModel,
) {
    when (val res = viewModel.getCampaignsByZenlavio.executeCatching(
        GetZenlavioCampaigns.Params(
            zenlavioId,
            campaignId
        )
    )) {
        is ApiState.SuccessState.DataState -> {
            // Earlier load-more items are removed first, so repeated pages never stack markers in
            // the list.
            val previousList =
                viewModel.state.campaignList.filter { it !is LoadMoreAndNextItem }.toMutableList()
            val newList =
                res.data.map(CampaignItemViewModel::fromCampaign)
            previousList.addAll(newList)

            // A marker is added only when this page had items and a non-empty next value, so an
            // empty page ends paging.
            if (res.data.isNotEmpty() && res.next.isNotEmpty()) previousList.add(
                LoadMoreAndNextItem(
                    res.next
                )
            )

            viewModel.updateState { copy(campaignList = previousList) }
        }
        // Empty and failed pages leave the current list as it is.
        is ApiState.SuccessState.EmptyState -> {
        }
        is ApiState.ErrorState -> {
        }
        else -> {

        }
    }
}
