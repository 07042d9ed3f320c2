package com.alvitec.android.campaign.campaigndetail.main;

import banner.BannerType;
import banner.PurchasePendingScreenKt;
import banner.PurchasePendingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the pending purchase in BannerType.SINGLE with a new click handler on each pass that is not
 * skipped.
 */
public final class CampaignDetailSectionContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final PurchasePendingState $state;
    public final CampaignDetailActivity $activity;
    public final String $campaignId;

    public CampaignDetailSectionContent(PurchasePendingState state, CampaignDetailActivity campaignDetailActivity, String str) {
        super(2);
        this.$state = state;
        this.$activity = campaignDetailActivity;
        this.$campaignId = str;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // skip when nothing changed and the composer can skip this group
        if ((((Number) changedObject).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PurchasePendingState state = this.$state;
            // Both this call and the click handler cast to Show, so this content is only valid
            // while the state is a Show. No cast happens on a skipped pass.
            PurchasePendingScreenKt.PurchasePendingScreen((PurchasePendingState.Show) state, BannerType.SINGLE, new CampaignDetailNavigateAction(state, this.$activity, this.$campaignId), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
