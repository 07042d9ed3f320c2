/*
 * Runs the view model's additional-data use case for one query, with upstream work moved to its IO
 * dispatcher, and passes every emission to AdditionalDataCollector.
 */
package com.alvitec.android.campaign.campaigndetail.story

import welsator.CampaignQuery
import kotlinx.coroutines.flow.flowOn

class AdditionalDataFetcher(
    private val viewModel: CampaignStoryViewModel,
    private val dataSource: CampaignQuery.GetPofEvsaZaStatus
) {
    suspend fun fetch() {
        viewModel.additionalDataUseCase.execute(dataSource).flowOn(viewModel.ioDispatcher).collect(AdditionalDataCollector(viewModel))
    }
}
