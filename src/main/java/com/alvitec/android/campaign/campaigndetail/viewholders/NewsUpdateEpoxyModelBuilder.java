/*
 * Chained builder for a news update model. It takes a listener, an id, a non-null update and a
 * prefetch view pool, and each setter returns the builder.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

import androidx.annotation.NonNull;

import app.prefetch.PrefetchViewPool;
import app.campaign.screen.CampaignScreenState;

public interface NewsUpdateEpoxyModelBuilder {
    NewsUpdateEpoxyModelBuilder eventListener(CampaignNewsUpdateEpoxyHolder.NewsUpdateEventListener newsUpdateEventListener);

    NewsUpdateEpoxyModelBuilder id(CharSequence charSequence);

    NewsUpdateEpoxyModelBuilder newsUpdate(@NonNull CampaignScreenState.CampaignNewsUpdate campaignNewsUpdate);

    NewsUpdateEpoxyModelBuilder prefetchViewPool(PrefetchViewPool prefetchViewPool);
}
