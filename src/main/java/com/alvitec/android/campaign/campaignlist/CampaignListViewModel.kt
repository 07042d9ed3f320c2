/*
 * Loads campaigns page by page for the list screen and keeps them in state. Each intent starts a
 * coroutine that fetches a URL, optionally with a next-page token. The result is merged into the
 * campaigns already held, and the display items are rebuilt, ending with a load-more marker when
 * another page exists.
 */
package com.alvitec.android.campaign.campaignlist

import androidx.lifecycle.viewModelScope
import app.network.result.ApiState
import app.campaign.Campaign
import app.campaign.model.CampaignItemViewModel
import app.common.usecase.ZenlavioInfoItem
import app.common.usecase.LoadMoreAndNextItem
import campaign.interactor.GetCampaigns
import kotlinx.coroutines.launch
import mvi.MviViewModel

internal class CampaignListViewModel(
    private val getCampaigns: GetCampaigns
) : MviViewModel<CampaignListViewModel.Intent2, CampaignListViewModel.State, CampaignListViewModel.Effect>(State()) {

    /**
     * LoadUrl fetches the first page, and LoadNextPage fetches the page named by next on the same
     * base URL.
     */
    sealed class Intent2 {
        class LoadUrl(val url: String): Intent2()
        class LoadNextPage(val url: String, val next: String): Intent2()
    }

    sealed class Effect {

    }

    /**
     * campaignList holds the raw campaigns loaded so far, and contents holds the items the screen
     * draws from them.
     */
    data class State(
        val contents: List<ZenlavioInfoItem> = listOf(),
        val campaignList: List<Campaign> = listOf()
    )

    override fun handleIntent(intent: Intent2) {
        if (intent is Intent2.LoadUrl) {
            viewModelScope.launch { loadCampaignList(url = intent.url) }
        } else if (intent is Intent2.LoadNextPage) {
            viewModelScope.launch { loadCampaignList(next = intent.next, url = intent.url) }
        }
    }

    /**
     * An empty next marks a first-page load. No token is added to the URL, and earlier campaigns
     * are discarded.
     */
    private suspend fun loadCampaignList(next: String = "", url: String) {
        var newUrl = url
        if (next.isNotEmpty()) {
            // A url of "...?type=a" with next "abc" becomes "...?type=a&next=abc".
            newUrl = "$newUrl&next=$next"
        }
        // Error and empty results change nothing, so the earlier list stays in state.
        when (val result = getCampaigns.executeCatching(GetCampaigns.CampaignsUrlParams(newUrl))) {
            is ApiState.SuccessState.DataState -> {
                // Pages accumulate: each successful next-page load is appended after the campaigns
                // already held; a first-page load starts the list again.
                val oldData = if (next.isEmpty()) mutableListOf<Campaign>() else state.campaignList.toMutableList()
                // For example, 20 held campaigns plus a next page of 10 give 30 in campaignList.
                oldData.addAll(result.data)
                updateState { copy(campaignList = oldData) }
                // build the list items from the accumulated campaigns
                val listItem: MutableList<ZenlavioInfoItem> =
                    oldData.map { CampaignItemViewModel.fromCampaign(it) }.toMutableList()

                // The marker is added only when this page brought data and a next token. For
                // example, 30 campaigns with token "x" give 31 items, the last being the marker,
                // while an empty page or empty token ends paging.
                if (result.data.isNotEmpty()
                    && result.next.isNotEmpty()) {
                    listItem.add(
                        LoadMoreAndNextItem(result.next)
                    )
                }
                updateState { copy(contents = listItem.toList()) }
            }
            is ApiState.ErrorState -> {
            }
            is ApiState.SuccessState.EmptyState -> {
            }
        }
    }
}
