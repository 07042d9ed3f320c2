package com.alvitec.android.campaign.campaigndetail.story

import com.alvitec.android.campaign.api.model.StoryParam
import campaign.detail2.PofButtonState
import welsator.CampaignUpdate

/**
 * Puts a reloaded auto-donation status into the story: the button flag and the campaign's
 * schedule, which the auto-donate click reads to choose between activating and reactivating.
 */
class AdditionalDataUpdater(
    private val update: CampaignUpdate.UpdatePofEvsaZaStatus,
    private val viewModel: CampaignStoryViewModel
) : (CampaignStoryViewModel.CampaignStoryState) -> CampaignStoryViewModel.CampaignStoryState {
    override fun invoke(state: CampaignStoryViewModel.CampaignStoryState): CampaignStoryViewModel.CampaignStoryState =
        state.copy(
            storyParam = state.storyParam?.copy(
                isEvsaZaButton = update.buttonState == PofButtonState.ENABLED,
                campaignSchedule = update.evsaZaSchedule?.let {
                    StoryParam.CampaignSchedule(
                        it.id, it.title, it.status, it.interval, it.runDay, it.runDate, it.runTime,
                        it.amount, it.paymentMethodId, it.isUserDataShared
                    )
                } ?: state.storyParam.campaignSchedule
            )
        )
}
