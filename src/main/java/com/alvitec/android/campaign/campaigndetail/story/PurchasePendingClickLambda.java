/*
 * Gives a CampaignAction the shape of a no-argument callback for the pending-purchase intent; it
 * keeps no state besides the action, so one instance can be invoked any number of times.
 */
package com.alvitec.android.campaign.campaigndetail.story;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument handler that sends OnPurchasePendingClickedIntent through the captured action.
 */
public final class PurchasePendingClickLambda extends Lambda implements Function0 {
    public final Function1<CampaignStoryViewModel.CampaignStoryIntent, Unit> onAction;

    public PurchasePendingClickLambda(CampaignAction campaignAction) {
        super(0);
        this.onAction = campaignAction;
    }

    /**
     * Each call posts the singleton intent and returns Unit, since Function0.invoke returns
     * Object.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onAction.invoke(CampaignStoryViewModel.CampaignStoryIntent.OnPurchasePendingClickedIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
