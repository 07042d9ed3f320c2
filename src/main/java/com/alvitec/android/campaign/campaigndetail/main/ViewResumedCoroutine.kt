/*
 * Reloads campaign detail when the view resumes but applies only the UpdateCompletePayment
 * actions, so returning to the screen refreshes the payment state without rebuilding the page.
 * invoke first settles any pending refresh and then collects the flow on the IO dispatcher.
 */
package com.alvitec.android.campaign.campaigndetail.main

import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import norvira.GetDisplayCampaignDetail

class ViewResumedCoroutine(
    private val viewModel: CampaignDetailViewModel,
    private val param: CampaignDetailIntentParam,
) {

    class Collector(private val viewModel: CampaignDetailViewModel) :
        FlowCollector<GetDisplayCampaignDetail.CampaignDetailAction> {
        override suspend fun emit(value: GetDisplayCampaignDetail.CampaignDetailAction) {
            // Every other action from the same flow, including page setup and load requests, is
            // discarded here.
            when (value) {
                is GetDisplayCampaignDetail.CampaignDetailAction.UpdateCompletePayment -> {
                    viewModel.updateState(CampaignStateUpdate(value))
                }

                else -> Unit
            }
        }
    }

    suspend fun invoke() {
        // Clearing the flag before collection means a later resume skips this step unless
        // something sets isRefreshPending again.
        if (viewModel.isRefreshPending) {
            viewModel.setLoading(false)
            viewModel.isRefreshPending = false
        }

        viewModel.getDisplayCampaignDetail(param)
            .flowOn(viewModel.ioDispatcher)
            .collect(Collector(viewModel))
    }
}
