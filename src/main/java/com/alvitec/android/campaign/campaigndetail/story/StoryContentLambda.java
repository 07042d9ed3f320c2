/*
 * Restart lambda for StoryScreen. It captures the CampaignStoryViewModel (held in a field named
 * state), the intent handler and the changed flags, and runs StoryScreen again with them when
 * Compose invokes it with a Composer.
 */
package com.alvitec.android.campaign.campaigndetail.story;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class StoryContentLambda extends Lambda implements Function2 {
    public final int changedFlags;
    public final Function1<CampaignStoryViewModel.CampaignStoryIntent, Unit> onBack;
    public final CampaignStoryViewModel state;

    public StoryContentLambda(CampaignStoryViewModel campaignStoryViewModel, CampaignAction campaignAction, int i9) {
        super(2);
        this.state = campaignStoryViewModel;
        this.onBack = campaignAction;
        this.changedFlags = i9;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int passed by Compose is unboxed but not used; the captured flags, with the low bit
        // set, go through updateChangedFlags instead.
        StoryComposablesKt.StoryScreen(this.state, (CampaignAction) this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
