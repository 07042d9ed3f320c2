package com.alvitec.android.campaign.campaigndetail.story

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryIntent
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryState

/**
 * Scaffold body of the story screen, wrapping the content in a surface.
 */
internal fun storyScaffoldLambda(
    state: CampaignStoryState,
    onIntent: (CampaignStoryIntent) -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    Surface(content = storyScaffoldContent(state, padding, onIntent))
}
