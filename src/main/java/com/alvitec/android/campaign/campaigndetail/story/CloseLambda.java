package com.alvitec.android.campaign.campaigndetail.story;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument handler that sends OnPurchasePendingClickedIntent through the captured action.
 */
public final class CloseLambda extends Lambda implements Function0 {
    public final Function1<CampaignStoryViewModel.CampaignStoryIntent, Unit> onClose;

    public CloseLambda(CampaignAction campaignAction) {
        super(0);
        this.onClose = campaignAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClose.invoke(CampaignStoryViewModel.CampaignStoryIntent.OnPurchasePendingClickedIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
