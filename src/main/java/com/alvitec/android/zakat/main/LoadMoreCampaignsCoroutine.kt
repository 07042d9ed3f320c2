/*
 * Appends the next page of zakat campaigns to the view model's display list. It moves the shared
 * pageIndex offset forward and requests a page. On success it merges the new rows with the old
 * ones, drops duplicates, and publishes the result through setState. On an empty or failed
 * response it moves the offset back.
 */
package com.alvitec.android.zakat.main

import filter.HomeCampaignFilter
import app.zakat.campaign.CampaignMapper
import app.network.result.ApiState

internal suspend fun ZakatViewModel.loadMoreCampaignsCoroutine() {
    val oldRows =
        (state as ZakatViewModel.ZakatState)
            .campaignDisplayItems
            .filterNot { it is ZakatDisplayItem.ZakatLoadMoreItem }
            .toList()

    // The offset moves forward before the request, and the empty and error branches step it back,
    // so a retry asks for the same page again.
    pageIndex += 10
    val response =
        campaignUseCase.getCampaigns(
            HomeCampaignFilter(
                offset = pageIndex,
                categoryId = "27",
                type = HomeCampaignFilter.FilterType.ZAKAT,
            )
        )

    when (response) {
        is ApiState.SuccessState.DataState -> {
            var newRows = oldRows +
                response.data.map { model ->
                    ZakatDisplayItem.ZakatCampaignItem(CampaignMapper.toUiModel(model, false))
                }.distinctBy { it.campaign.id }

            // This keeps only campaign rows and drops ids already in oldRows. For example, 10 old
            // rows plus 10 fetched rows with 2 repeats gives 18 rows, so no load-more row is
            // added.
            newRows = newRows.filterIsInstance<ZakatDisplayItem.ZakatCampaignItem>().distinctBy { it.campaign.id }

            // Offer another page only when this one added rows and came back full
            if (oldRows.size != newRows.size && newRows.size % 10 == 0) {
                newRows = newRows + ZakatDisplayItem.ZakatLoadMoreItem
            }

            setState {
                copy(campaignDisplayItems = newRows)
            }
        }
        is ApiState.SuccessState.EmptyState -> {
            pageIndex -= 10
        }
        is ApiState.ErrorState -> {
            pageIndex -= 10
        }
    }
}
