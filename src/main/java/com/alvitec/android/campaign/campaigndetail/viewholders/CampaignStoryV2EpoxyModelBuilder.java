/*
 * Chained builder for the story model. It takes a story event listener, an id and a non-null
 * story, and each setter returns the builder.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

import androidx.annotation.NonNull;

import app.campaign.screen.CampaignScreenState;

public interface CampaignStoryV2EpoxyModelBuilder {
    CampaignStoryV2EpoxyModelBuilder eventListener(CampaignStoryV2EpoxyHolder.StoryEventListener storyEventListener);

    CampaignStoryV2EpoxyModelBuilder id(CharSequence charSequence);

    CampaignStoryV2EpoxyModelBuilder story(@NonNull CampaignScreenState.CampaignStoryV2 campaignStoryV2);
}
