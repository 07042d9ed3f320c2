/*
 * Restart lambda for StoryInfoSection. It keeps all five arguments of the original call (modifier,
 * content state, annotated text, enabled flag and intent handler) plus its changed flags, and
 * replays them in the same order when Compose invokes it with a Composer.
 */
package com.alvitec.android.campaign.campaigndetail.story;

import androidx.compose.runtime.RecomposeScopeImplKt;

import text.AnnotatedText;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class StoryItemLambda extends Lambda implements Function2 {
    /**
     * Changed bits of the wrapped call, ORed with 1 and passed through updateChangedFlags on each
     * replay.
     */
    public final int changedFlags;
    public final boolean enabled;
    public final AnnotatedText layoutState;
    public final Modifier modifier;
    public final Function1<CampaignStoryViewModel.CampaignStoryIntent, Unit> onClick;
    public final CampaignStoryViewModel.CampaignStoryState.DisplayState.ShowContentState state;

    public StoryItemLambda(Modifier modifier, CampaignStoryViewModel.CampaignStoryState.DisplayState.ShowContentState showContentState, AnnotatedText annotatedText, boolean z, CampaignAction campaignAction, int i9) {
        super(2);
        this.modifier = modifier;
        this.state = showContentState;
        this.layoutState = annotatedText;
        // All fields are final, so each replay uses exactly the values from the call that created
        // this instance.
        this.enabled = z;
        this.onClick = campaignAction;
        this.changedFlags = i9;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        StoryComposablesKt.StoryInfoSection(this.modifier, this.state, this.layoutState, this.enabled, (CampaignAction) this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
