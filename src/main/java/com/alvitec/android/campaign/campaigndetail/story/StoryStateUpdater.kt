/*
 * A one-argument state reducer that returns a copy of the given CampaignStoryState with param
 * replaced by the stored StoryParam, including null, and leaves all other fields unchanged.
 */
package com.alvitec.android.campaign.campaigndetail.story

import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.CampaignStoryState
import kotlin.jvm.internal.Lambda

class StoryStateUpdater(
    private val storyParam: StoryParam?
) : Lambda<CampaignStoryState>(1), (CampaignStoryState) -> CampaignStoryState {
    override fun invoke(setState: CampaignStoryState): CampaignStoryState = setState.copy(param = storyParam)
}
