/*
 * Builds the composable shown under the story, choosing a layout from the ordinal of the param's
 * donation flow; a null param renders nothing. Ordinals 0 to 2 show a Column with an optional
 * purchase-pending banner above StoryActions. Ordinal 3 shows DonateOverText, and any other value
 * shows nothing.
 */
package com.alvitec.android.campaign.campaigndetail.story

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import banner.BannerType
import banner.PurchasePendingScreen
import banner.PurchasePendingState
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryIntent
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryState
import com.alvitec.commonmodel.insurance.DisplayPurchasePending
import donationflow.donationFlow

/**
 * Story content chosen by the donation flow of the given story.
 */
internal fun storyContentLambda(
    param: StoryParam?,
    onIntent: (CampaignStoryIntent) -> Unit,
    state: CampaignStoryState,
    pending: DisplayPurchasePending,
): @Composable () -> Unit = {
    if (param != null) {
        when (param.donationFlow().ordinal) {
            0, 1, 2 -> Column {
                if (state.isPurchasePending) {
                    // The banner needs both the pending flag in state and a non-empty pending id.
                    if (pending.id.length > 0) {
                        PurchasePendingScreen(
                            PurchasePendingState.Show(pending),
                            BannerType.SINGLE,
                            remember(onIntent) { PurchasePendingClick(onIntent) }
                        )
                    }
                }
                StoryActions(param, onIntent)
            }
            3 -> DonateOverText()
            else -> {}
        }
    }
}
