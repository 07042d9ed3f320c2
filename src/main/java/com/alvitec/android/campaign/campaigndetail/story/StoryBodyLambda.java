/*
 * Restart lambda for StoryContent. It holds the state, the intent handler and the changed flags
 * from the call it wraps, and when Compose invokes it with a Composer it runs StoryContent again
 * with those same values.
 */
package com.alvitec.android.campaign.campaigndetail.story;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class StoryBodyLambda extends Lambda implements Function2 {
    /**
     * Changed bits of the wrapped call; invoke sets the low bit and passes the result through
     * updateChangedFlags for the rerun, ignoring the int Compose supplies.
     */
    public final int changedFlags;
    public final Function1<CampaignStoryViewModel.CampaignStoryIntent, Unit> onBack;
    public final CampaignStoryViewModel.CampaignStoryState state;

    public StoryBodyLambda(CampaignStoryViewModel.CampaignStoryState campaignStoryState, CampaignAction campaignAction, int i9) {
        super(2);
        this.state = campaignStoryState;
        this.onBack = campaignAction;
        this.changedFlags = i9;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        StoryComposablesKt.StoryContent(this.state, (CampaignAction) this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
