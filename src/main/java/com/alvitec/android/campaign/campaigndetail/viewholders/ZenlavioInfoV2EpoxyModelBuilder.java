package com.alvitec.android.campaign.campaigndetail.viewholders;

import androidx.annotation.NonNull;

import app.campaign.screen.CampaignScreenState;

/**
 * Chained builder for zenlavio info. The zenlavio argument must not be null.
 */
public interface ZenlavioInfoV2EpoxyModelBuilder {
    ZenlavioInfoV2EpoxyModelBuilder zenlavio(@NonNull CampaignScreenState.ZenlavioInfo zenlavioInfo);

    ZenlavioInfoV2EpoxyModelBuilder eventListener(ZenlavioInfoV2EpoxyHolder.EventListener eventListener);

    ZenlavioInfoV2EpoxyModelBuilder id(CharSequence charSequence);
}
