package com.alvitec.android.campaign.campaigndetail.viewholders;

import androidx.annotation.NonNull;

import app.campaign.screen.CampaignScreenState;

/**
 * Chained builder for pool-of-fund zenlavio info. Zenlavio actions and the wakaf label take
 * separate listeners, and the info must not be null.
 */
public interface PoolOfFundZenlavioInfoEpoxyModelBuilder {
    PoolOfFundZenlavioInfoEpoxyModelBuilder zenlavioInfo(@NonNull CampaignScreenState.PoolOfFundZenlavioInfo poolOfFundZenlavioInfo);

    PoolOfFundZenlavioInfoEpoxyModelBuilder id(CharSequence charSequence);

    PoolOfFundZenlavioInfoEpoxyModelBuilder listener(PoolOfFundZenlavioInfoEpoxyHolder.ZenlavioActionListener zenlavioActionListener);

    PoolOfFundZenlavioInfoEpoxyModelBuilder listenerWakafLabel(PoolOfFundZenlavioInfoEpoxyHolder.WakafLabelActionListener wakafLabelActionListener);
}
