/*
 * Loads the budget-plan content once the view exists. The fragment parameters are passed to
 * campaignDetailViewModel.execute, and the returned flow of actions is collected until it ends.
 * ViewStateCollector turns each action into either a state update or a one-off effect. Refresh
 * sets LOADING and Reset sets ERROR. SetDisplayItems sets WITH_CONTENT together with the new
 * items, and SnapScrollToSection sends a ScrollTo effect.
 */
package app.campaign.rab

import campaign.detail.GetDisplayCampaignRAB
import com.alvitec.android.campaign.rabv2.CampaignRabFragmentParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

object ViewCreatedAction {
    suspend fun run(
        campaignRABFragmentParam: CampaignRabFragmentParam,
        viewModel: CampaignRabViewModel
    ) {
        // Each field of the fragment parameter is copied one-to-one into the use-case parameter.
        val campaignDetailFlow =
            viewModel.campaignDetailViewModel.execute(
                GetDisplayCampaignRAB.CampaignDetailParam(
                    campaignId = campaignRABFragmentParam.campaignId,
                    campaignStart = campaignRABFragmentParam.campaignStart,
                    campaignEnd = campaignRABFragmentParam.campaignEnd,
                    feePercentage = campaignRABFragmentParam.feePercentage,
                    isFundraiser = campaignRABFragmentParam.isFundraiser,
                    isOpenForDonation = campaignRABFragmentParam.isOpenForDonation,
                    shouldFocusOnRAB = campaignRABFragmentParam.shouldFocusOnRAB,
                    budgetPlanViewedTrackingParam = campaignRABFragmentParam.budgetPlanViewedTrackingParam
                )
            )

        // flowOn moves only the upstream work onto viewModel.dispatcher; the collector, and so
        // every state update, runs in the caller's context. run suspends here until the flow
        // completes.
        campaignDetailFlow.flowOn(viewModel.dispatcher)
            .collect(ViewStateCollector(viewModel))

    }

    private class ViewStateCollector(
        private val viewModel: CampaignRabViewModel
    ): FlowCollector<GetDisplayCampaignRAB.CampaignDetailAction> {
        override suspend fun emit(value: GetDisplayCampaignRAB.CampaignDetailAction) {
            when (value) {
                GetDisplayCampaignRAB.CampaignDetailAction.Refresh -> {
                    viewModel.updateState {
                        copy(status = CampaignRabViewModel.Status.LOADING)
                    }
                }
                GetDisplayCampaignRAB.CampaignDetailAction.Reset -> {
                    viewModel.updateState {
                        copy(status = CampaignRabViewModel.Status.ERROR)
                    }
                }
                is GetDisplayCampaignRAB.CampaignDetailAction.SetDisplayItems -> {
                    // Status and items change in a single copy, so the WITH_CONTENT status is
                    // applied in the same update as its items.
                    viewModel.updateState {
                        copy(
                            status = CampaignRabViewModel.Status.WITH_CONTENT,
                            items = value.displayItems
                        )
                    }
                }

                is GetDisplayCampaignRAB.CampaignDetailAction.SnapScrollToSection -> {
                    // The scroll is sent as an effect rather than stored in state, using the index
                    // carried by the action.
                    viewModel.sendEffect(
                        CampaignRabViewModel.Effect.ScrollTo(value.index)
                    )
                }
            }
        }
    }
}
