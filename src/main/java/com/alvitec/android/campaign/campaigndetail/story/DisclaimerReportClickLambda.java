/*
 * Wraps a CampaignAction as a zero-arity Kotlin function, so code that accepts only Function0 can
 * post the disclaimer-report intent; every call posts the same singleton and does nothing else.
 */
package com.alvitec.android.campaign.campaigndetail.story;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument handler that sends OnDisclaimerReportClickedIntent through the captured action.
 */
public final class DisclaimerReportClickLambda extends Lambda implements Function0 {
    /**
     * Typed as the Function1 that CampaignAction implements, so invoke can pass it an intent.
     */
    public final Function1<CampaignStoryViewModel.CampaignStoryIntent, Unit> onAction;

    public DisclaimerReportClickLambda(CampaignAction campaignAction) {
        super(0);
        this.onAction = campaignAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onAction.invoke(CampaignStoryViewModel.CampaignStoryIntent.OnDisclaimerReportClickedIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
