/*
 * Adapts a CampaignAction, which must be a Function1 taking a CampaignStoryIntent, into a
 * no-argument callback that posts one fixed intent each time it runs.
 */
package com.alvitec.android.campaign.campaigndetail.story;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument handler that sends OnAutoDonateClickedIntent through the captured action.
 */
public final class AutoDonateClickLambda extends Lambda implements Function0 {
    public final Function1<CampaignStoryViewModel.CampaignStoryIntent, Unit> onAction;

    public AutoDonateClickLambda(CampaignAction campaignAction) {
        // Arity 0 matches Function0.
        super(0);
        this.onAction = campaignAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onAction.invoke(CampaignStoryViewModel.CampaignStoryIntent.OnAutoDonateClickedIntent.INSTANCE);
        // Function0.invoke returns Object, so Unit is returned explicitly.
        return Unit.INSTANCE;
    }
}
