/*
 * Composable body that lays out the campaign story screen as a Material Scaffold, with a
 * StoryTitleLambda top bar, an AmountItem bottom bar and a StoryScaffoldContentLambda body. All
 * three receive the same CampaignAction, so every intent they raise reaches one handler. They also
 * read the same CampaignStoryState object captured here.
 */
package com.alvitec.android.campaign.campaigndetail.story;

import androidx.compose.material.ScaffoldKt;

import com.alvitec.android.campaign.api.model.StoryParam;
import com.alvitec.commonmodel.insurance.DisplayPurchasePending;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class StoryScaffoldLambda extends Lambda implements Function2 {
    public final Function1<CampaignStoryViewModel.CampaignStoryIntent, Unit> onBack;
    public final DisplayPurchasePending pending;
    public final StoryParam param;
    public final CampaignStoryViewModel.CampaignStoryState state;

    public StoryScaffoldLambda(StoryParam storyParam, CampaignAction campaignAction, CampaignStoryViewModel.CampaignStoryState campaignStoryState, DisplayPurchasePending displayPurchasePending) {
        super(2);
        this.state = campaignStoryState;
        this.onBack = campaignAction;
        this.param = storyParam;
        this.pending = displayPurchasePending;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the composer is skipping and the masked flags equal 2, skipToGroupEnd keeps the
        // previous output instead of rebuilding the scaffold.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CampaignAction campaignAction = (CampaignAction) this.onBack;
            // Each slot is wrapped in rememberComposableLambda with its own key, so the same
            // lambda instance is kept across recompositions while its captured values are
            // refreshed.
            ScaffoldKt.Scaffold(null, null, ComposableLambdaKt.rememberComposableLambda(composer, -1863539665, new StoryTitleLambda(this.state, campaignAction)), ComposableLambdaKt.rememberComposableLambda(composer, 1757360846, new AmountItem(this.param, campaignAction, this.state, this.pending)), null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(composer, 827140566, new StoryScaffoldContentLambda(this.state, campaignAction)), composer, 3456, 12582912, 131059);
        }
        return Unit.INSTANCE;
    }
}
