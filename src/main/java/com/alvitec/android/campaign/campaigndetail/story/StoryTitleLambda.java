/*
 * Composable toolbar for the story screen. It picks a title string from the campaign type in the
 * captured state, remembers a back-click callback, and draws a white Toolbar with that title and
 * callback. The callback is a BackButtonLambda that sends OnLeftButtonClickedIntent to the
 * captured CampaignAction.
 */
package com.alvitec.android.campaign.campaigndetail.story;

import app.ui.compose.ColorPalette;
import app.ui.compose.ToolbarKt;

import com.alvitec.android.campaign.R;
import com.alvitec.android.campaign.api.model.StoryParam;
import com.alvitec.commonmodel.CampaignType;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import androidx.compose.runtime.Composer;

public final class StoryTitleLambda extends Lambda implements Function2 {
    public final Function1<CampaignStoryViewModel.CampaignStoryIntent, Unit> onBackClick;
    public final CampaignStoryViewModel.CampaignStoryState state;

    public StoryTitleLambda(CampaignStoryViewModel.CampaignStoryState campaignStoryState, CampaignAction campaignAction) {
        super(2);
        this.state = campaignStoryState;
        this.onBackClick = campaignAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i9;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Title choice: INSURANCE uses the insurance story title and WAKAF uses the wakaf one.
            // Any other type, or a null param, falls back to the generic story toolbar title.
            StoryParam storyParam = this.state.param;
            if ((storyParam != null ? storyParam.getCampaignType() : null) == CampaignType.INSURANCE) {
                i9 = R.string.insurance_campaign_story_title;
            } else {
                i9 = (storyParam != null ? storyParam.getCampaignType() : null) == CampaignType.WAKAF ? R.string.wakaf_zenlavio_story_title : R.string.campaign_detail_story_toolbar_title;
            }
            String stringResource = StringResources.stringResource(i9, composer);
            // The replaceable group brackets the remember call so its slot lines up on every
            // composition.
            composer.startReplaceableGroup(-1492420452);
            boolean changed = composer.changed(this.onBackClick);
            Object rememberedValue = composer.rememberedValue();
            // A new BackButtonLambda is built only on first composition (empty slot) or when the
            // handler has changed. Otherwise the stored one is reused, so Toolbar keeps receiving
            // the same callback instance.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BackButtonLambda((CampaignAction) this.onBackClick);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            ToolbarKt.Toolbar(null, stringResource, true, false, null, null, (Function0) rememberedValue, null, ColorPalette.White, 3, composer, 905970048, 185);
        }
        return Unit.INSTANCE;
    }
}
