/*
 * Click handler for the pending purchase banner: each invoke builds a PurchasePendingClick from
 * the captured campaign id and the transaction id in the captured state, then passes it to the
 * activity's onAction.
 */
package com.alvitec.android.campaign.campaigndetail.main;

import banner.PurchasePendingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CampaignDetailNavigateAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final CampaignDetailActivity $activity;
    public final String $campaignId;
    public final PurchasePendingState $state;

    /**
     * The parameter order is state, then activity, then id, which differs from the field order,
     * and callers must pass them this way.
     */
    public CampaignDetailNavigateAction(PurchasePendingState state, CampaignDetailActivity campaignDetailActivity, String str) {
        super(0);
        this.$activity = campaignDetailActivity;
        this.$campaignId = str;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        // The state must be a PurchasePendingState.Show, or this cast throws ClassCastException.
        // The pending transaction id is read at click time, not at construction.
        CampaignDetailAction.PurchasePendingClick purchasePendingClick = new CampaignDetailAction.PurchasePendingClick(this.$campaignId, ((PurchasePendingState.Show) this.$state).getDisplayPurchasePending().getTransactionId());
        CampaignDetailActivity.Companion companion = CampaignDetailActivity.Companion;
        this.$activity.onAction(purchasePendingClick);
        return Unit.INSTANCE;
    }
}
