/*
 * Drives a paged campaign list screen by turning view intents into state updates and one-off
 * navigation effects. ViewCreated stores the title, url and source, then fetches the first page.
 * Refresh fetches the first page again, and LoadMore fetches the next page of 10 using a shared
 * offset. Each fetch maps results into CampaignItem entries, drops repeated campaign ids and
 * appends a LoadMoreItem marker when more pages may exist. Campaign clicks become a GoToCampaign
 * effect that carries the stored source.
 */
package com.alvitec.android.campaign.campaignlist.v2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import evsaza.usecase.GetScheduleOptionsUseCase
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.campaignlist.v2.CampaignListV2ViewModel.State.DisplayState.ErrorState
import com.alvitec.android.campaign.campaignlist.v2.CampaignListV2ViewModel.State.DisplayState.IdleState
import com.alvitec.android.campaign.campaignlist.v2.CampaignListV2ViewModel.State.DisplayState.LoadedState
import campaign.interactor.GetCampaignByUrlInteractor
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.network.result.ApiState
import ui.util.replaceQueryParameter

class CampaignListV2ViewModel(
    private val getCampaignsByUrl: GetCampaignByUrlInteractor,
    private val getEvsaZaCampaignsUrl: GetScheduleOptionsUseCase
) : MviViewModel<
        CampaignListV2ViewModel.UiIntent,
        CampaignListV2ViewModel.State,
        CampaignListV2ViewModel.Effect
        >(State()) {

    // Start index of the last requested page. loadMoreCampaigns advances it in steps of 10 and
    // loadCampaigns resets it to 0, so both loads share this value.
    private var offset = 0

    override fun handleIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.ViewCreated -> {
                // This update is launched before loadCampaigns because that load builds its
                // request from state.url.
                viewModelScope.launch {
                    updateState {
                        copy(
                            title = intent.title,
                            url = intent.url,
                            campaignFrom = intent.campaignFrom
                        )
                    }
                }
                loadCampaigns()
            }

            UiIntent.Refresh -> loadCampaigns()

            UiIntent.LoadMore -> loadMoreCampaigns()

            is UiIntent.CampaignClick -> sendEffect(
                Effect.GoToCampaign(
                    CampaignDetailIntentParam.CampaignList(
                        intent.campaignId,
                        intent.position,
                        state.campaignFrom
                    )
                )
            )
        }
    }

    private fun loadCampaigns() {
        viewModelScope.launch {
            // The refresh starts from an empty list and resets the offset to the first page.
            offset = 0
            val items: MutableList<CampaignListItem> =
                mutableListOf()
            // Builds the first-page query from the stored url, setting offset, featured_limit and
            // userpage whether or not the url already had them.
            val query =
                Uri.parse(state.url).replaceQueryParameter("offset", offset.toString())
                    .replaceQueryParameter("featured_limit", "3")
                    .replaceQueryParameter("userpage", "kategori").toString()

            when (val response =
                getCampaignsByUrl.executeCatching(GetCampaignByUrlInteractor.GetCampaignByUrlParams(query))) {
                is ApiState.SuccessState.DataState -> {
                    items.addAll(
                        response.data.map { param ->
                            CampaignListItem.CampaignItem(param)
                        }.distinctBy { campaign -> campaign.campaign.id }
                    )
                    // The earlier distinctBy already dedupes the page; this pass keeps the first
                    // copy of each campaign.
                    val filterDuplicate = items
                        .filterIsInstance<CampaignListItem.CampaignItem>()
                        .distinctBy { campaign -> campaign.campaign.id }
                    items.clear()
                    items.addAll(
                        filterDuplicate
                    )
                    // For example, 10 campaigns give 10 % 10 == 0 and get a LoadMoreItem, while 7
                    // get none. An empty data list also gives 0 % 10 == 0 and so also gets a
                    // LoadMoreItem.
                    val lastISize = items.size
                    // A full page of 10 means more campaigns may follow
                    if (lastISize % 10 == 0) {
                        items.add(CampaignListItem.LoadMoreItem)

                    }
                    // Replaces the whole list, so a refresh drops every page loaded before it.
                    updateState {
                        copy(
                            displayItems = items,
                            displayState = LoadedState
                        )
                    }
                }

                is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> updateState { copy(displayState = ErrorState) }
            }
        }
    }

    private fun loadMoreCampaigns() {
        viewModelScope.launch {
            // The trailing LoadMoreItem marker is removed so new campaigns land after the real
            // items. The count taken next is used to tell whether this page added anything.
            val items: MutableList<CampaignListItem> =
                state.displayItems.filterNot { it is CampaignListItem.LoadMoreItem }
                    .toMutableList()
            val lastISize = items.size

            // The offset moves forward before the request; it is rolled back on error but not on
            // empty results.
            offset += 10

            // Appends offset straight onto the stored url, without the featured_limit and userpage
            // parameters that the first page sets.
            val url = state.url + "&offset=$offset"
            when (val response = getCampaignsByUrl.executeCatching(GetCampaignByUrlInteractor.GetCampaignByUrlParams(url))) {
                is ApiState.SuccessState.DataState -> {

                    items.addAll(
                        response.data.map { param ->
                            CampaignListItem.CampaignItem(param)
                        }.distinctBy { campaignItem -> campaignItem.campaign.id }
                    )
                    // Across pages this removes campaigns already shown, keeping the earlier copy
                    // in its original place.
                    val filterDuplicate = items
                        .filterIsInstance<CampaignListItem.CampaignItem>()
                        .distinctBy { campaignItem -> campaignItem.campaign.id }
                    items.clear()
                    items.addAll(
                        filterDuplicate
                    )
                    // Only offer another page when this one added new campaigns
                    if (lastISize != items.size) {
                        // For example, 10 shown plus 10 new ids gives 20, a multiple of 10, so the
                        // marker returns. If all 10 were repeats, the size stays 10 and paging
                        // stops.
                        if (items.size % 10 == 0) {
                            items.add(CampaignListItem.LoadMoreItem)

                        }
                    }
                    updateState { copy(displayItems = items) }

                }

                is ApiState.SuccessState.EmptyState -> updateState {
                    // No marker is added here, so an empty page ends paging.
                    copy(
                        displayItems = items
                    )
                }

                is ApiState.ErrorState -> {
                    // Restores the offset and puts the marker back, so the same page can be
                    // requested again.
                    offset -= 10
                    updateState { copy(displayItems = items + CampaignListItem.LoadMoreItem) }
                }
            }
        }
    }

    sealed class UiIntent {
        data class ViewCreated(

            val title: String,
            val url: String,
            val campaignFrom: String
        ) : UiIntent()

        object LoadMore : UiIntent()

        object Refresh : UiIntent()


        data class CampaignClick(val campaignId: String, val position: Int) :
            UiIntent()
    }

    /**
     * Single state for each screen, marked as immutable
     */
    data class State(
        val displayItems: List<CampaignListItem> = emptyList(),
        val url: String = "",
        val title: String = "",
        val campaignFrom: String = "",
        val displayState: DisplayState = IdleState
    ) {
        /**
         * IdleState lasts until the first load. Only loadCampaigns changes it; load-more results
         * never touch displayState.
         */
        sealed class DisplayState {
            object IdleState : DisplayState()
            object ErrorState : DisplayState()
            object LoadedState : DisplayState()
        }
    }

    /**
     * One-off events such as navigation
     */
    sealed class Effect {
        data class GoToCampaign(val campaignParam: CampaignDetailIntentParam.CampaignList) : Effect()
    }

    companion object {

    }
}
