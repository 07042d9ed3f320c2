/*
 * No-argument callback for the story toolbar's back action. When invoked, it sends
 * OnLeftButtonClickedIntent to the captured CampaignAction and returns Unit. StoryTitleLambda
 * remembers one of these and hands it to Toolbar.
 */
package com.alvitec.android.campaign.campaigndetail.story;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackButtonLambda extends Lambda implements Function0 {
    public final Function1<CampaignStoryViewModel.CampaignStoryIntent, Unit> onBackClick;

    /**
     * The CampaignAction passed in is stored as the Function1 intent handler, so CampaignAction
     * must accept CampaignStoryIntent values.
     */
    public BackButtonLambda(CampaignAction campaignAction) {
        super(0);
        this.onBackClick = campaignAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onBackClick.invoke(CampaignStoryViewModel.CampaignStoryIntent.OnLeftButtonClickedIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
