/*
 * Returns the scaffold body, which draws the story only when its donation param is Loaded and
 * stays empty in any other state. The smart-cast Loaded value, the campaign admin and the pending
 * flag go to inflate. The scaffold's padding is applied after fillMaxSize, so the content fills
 * the screen while keeping the inset the scaffold passes in.
 */
package com.alvitec.android.campaign.campaigndetail.story

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryIntent
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryState

/**
 * Content of the story scaffold; shown only once the story is loaded.
 */
internal fun storyScaffoldContent(
    state: CampaignStoryState,
    padding: PaddingValues,
    onIntent: (CampaignStoryIntent) -> Unit,
): @Composable () -> Unit = {
    val storyDonationParam = state.storyDonationParam
    if (storyDonationParam != CampaignStoryState.StoryDonationParam.InitState &&
        storyDonationParam is CampaignStoryState.StoryDonationParam.Loaded
    ) {
        inflate(
            Modifier.fillMaxSize().padding(padding),
            storyDonationParam,
            state.campaignAdmin,
            state.isPurchasePending,
            onIntent
        )
    }
}
