/*
 * Loads one page of donors for the view model's campaign using the current sort and paging cursor.
 * On success the list goes to buildDonorItems. On failure or an empty result, the first page
 * switches the screen to its error state and later pages only drop the load-more row.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist

import app.campaign.model2.DonorListV2ResultEmpty
import app.campaign.model2.DonorListV2ResultError
import app.campaign.model2.DonorListV2ResultSuccess
import app.campaign.screen.LoadMoreItem
import campaign.interactor.DonorRepository
import kotlinx.coroutines.withContext

suspend fun CampaignDonorListViewModel.fetchDonors() {
    // Only the first load switches the whole screen to Loading; later pages leave the current
    // items on screen.
    if (firstLoad) {
        updateState(SetLoadingStateLambda)
    }

    with(state) {
        val param = DonorRepository.DonorFetchParam(
                campaignId = campaignDonorParam.campaignId,
                sortBy = sort,
                next = next
        )

        val result = withContext(ioDispatcher) {
            getCampaignDonors.getDonors(param)
        }

        when (result) {
            is DonorListV2ResultSuccess -> {
                firstLoad = false
                // Store the cursor this page returned, so the next call asks for the page after
                // it.
                updateState { copy(next = result.next) }
                buildDonorItems(result.donationList)
            }
            is DonorListV2ResultError, is DonorListV2ResultEmpty -> {
                // First page failed: show the error state; later pages only drop the load-more row
                if (firstLoad) {
                    updateState(SetEmptyStateLambda)
                } else {
                    val list = state.displayItems.filter { it !is LoadMoreItem }.toMutableList()
                    updateState { copy(displayItems = list) }
                }
            }
        }
    }
}
