/*
 * Chained builder for a section title model. The titled section must not be null, and every setter
 * returns the builder.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

import androidx.annotation.NonNull;

import app.campaign.screen.CampaignScreenState;

public interface SectionTitleEpoxyModelBuilder {
    SectionTitleEpoxyModelBuilder eventListener(SectionTitleEpoxyHolder.EventListener eventListener);

    SectionTitleEpoxyModelBuilder id(CharSequence charSequence);

    SectionTitleEpoxyModelBuilder titleSection(@NonNull CampaignScreenState.CampaignTitled campaignTitled);
}
