/*
 * Callback for closing a coach mark on the campaign detail screen, routed through the activity's
 * onAction and returning Unit.
 */
package com.alvitec.android.campaign.campaigndetail.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Takes no argument and forwards OnEvsaZaCoachMarkClosed to the activity on every call.
 */
public final class CampaignDetailCloseAction extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Keeps a strong reference to the activity while the callback is held.
     */
    public final CampaignDetailActivity $activity;

    public CampaignDetailCloseAction(CampaignDetailActivity campaignDetailActivity) {
        super(0);
        this.$activity = campaignDetailActivity;
    }

    @Override
    public final Object invoke() {
        CampaignDetailActivity.Companion companion = CampaignDetailActivity.Companion;
        this.$activity.onAction(CampaignDetailAction.OnEvsaZaCoachMarkClosed.INSTANCE);
        return Unit.INSTANCE;
    }
}
