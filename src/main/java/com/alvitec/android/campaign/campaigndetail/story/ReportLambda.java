/*
 * No-argument callback that, when invoked, sends OnDonateNowClickedIntent to the captured
 * CampaignAction and returns Unit; the donate-now click is the only intent it ever sends.
 */
package com.alvitec.android.campaign.campaigndetail.story;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReportLambda extends Lambda implements Function0 {
    public final Function1<CampaignStoryViewModel.CampaignStoryIntent, Unit> onReport;

    /**
     * The CampaignAction is stored as the Function1 that receives the intent.
     */
    public ReportLambda(CampaignAction campaignAction) {
        super(0);
        this.onReport = campaignAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onReport.invoke(CampaignStoryViewModel.CampaignStoryIntent.OnDonateNowClickedIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
