/*
 * Loads the next page of campaign updates: it skips while a fetch runs, marks the first page
 * Empty, raises isLoading, loads on the view model's dispatcher and passes the result to
 * applyResult.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import app.campaign.updatelist.LoadCampaignUpdateCoroutine
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignUpdateListViewModelV2.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.campaign.model2.CampaignUpdateV2Result

class RetrieveNextUpdatesCoroutine(viewModel: CampaignUpdateListViewModelV2) : suspend (CoroutineScope) -> Unit {

    @JvmField
    val viewModel: CampaignUpdateListViewModelV2

    init {
        this.viewModel = viewModel
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // A page is already being fetched
        if (viewModel.isLoading) return

        if (viewModel.isFirstPage) viewModel.updateState { copy(phase = LoadingState.Phase.Empty) }

        // Set before suspending, so a second call arriving during the fetch returns at the guard
        // above.
        viewModel.isLoading = true

        val result: CampaignUpdateV2Result = withContext(viewModel.dispatcher, LoadCampaignUpdateCoroutine(viewModel))

        viewModel.applyResult(result)
    }
}
