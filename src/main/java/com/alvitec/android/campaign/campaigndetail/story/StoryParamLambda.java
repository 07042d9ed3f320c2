/*
 * Restart lambda for StoryActions. It stores the StoryParam, the CampaignAction handler and the
 * changed flags of the wrapped call, and runs StoryActions again with them whenever Compose
 * invokes it with a Composer.
 */
package com.alvitec.android.campaign.campaigndetail.story;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.campaign.api.model.StoryParam;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class StoryParamLambda extends Lambda implements Function2 {
    public final int changedFlags;
    public final Function1<CampaignStoryViewModel.CampaignStoryIntent, Unit> onBack;
    public final StoryParam param;

    public StoryParamLambda(StoryParam storyParam, CampaignAction campaignAction, int i9) {
        super(2);
        this.param = storyParam;
        this.onBack = campaignAction;
        this.changedFlags = i9;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The handler is held as a Function1 and cast back to CampaignAction, which holds because
        // the constructor only accepts a CampaignAction. The incoming int is not used.
        StoryComposablesKt.StoryActions(this.param, (CampaignAction) this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
