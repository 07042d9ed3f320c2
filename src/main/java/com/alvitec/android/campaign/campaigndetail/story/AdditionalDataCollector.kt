/*
 * Receives campaign updates from a flow. For a POF status update, it rewrites the view model's
 * story param with the new header-button flag. Every other update is ignored.
 */
package com.alvitec.android.campaign.campaigndetail.story

import welsator.CampaignUpdate
import com.alvitec.android.campaign.api.model.StoryParam
import kotlinx.coroutines.flow.FlowCollector
import campaign.detail2.PofButtonState

class AdditionalDataCollector(
    private val viewModel: CampaignStoryViewModel
) : FlowCollector<CampaignUpdate> {
    override suspend fun emit(value: CampaignUpdate) {
        when (value) {
            is CampaignUpdate.UpdatePofEvsaZaStatus -> {
                // Only the ENABLED button state turns the flag on, and every other state turns it
                // off.
                val enabled = value.buttonState == PofButtonState.ENABLED
                viewModel.setState(
                    StoryStateUpdater(
                        viewModel.state.param?.run {
                            // Copies each listed field from the current param and replaces only
                            // isEnabledPofButtonHeader.
                            StoryParam(
                                story = story,
                                createDonation = createDonation,
                                campaignSchedule = campaignSchedule,
                                campaignType = campaignType,
                                isEnabledPofButtonHeader = enabled,
                                isEnabledTermAndCondition = isEnabledTermAndCondition,
                                wakafTypeLabel = wakafTypeLabel,
                                minimalAmountWakafLabel = minimalAmountWakafLabel
                            )
                        }
                    )
                )
            }
            else -> Unit
        }
    }
}
