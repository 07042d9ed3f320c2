package com.alvitec.android.donation.history;

import app.common.usecase.ZenlavioInfoItem;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for one history row. It turns the tap into an ItemClicked intent on the activity.
 */
public final class DonationHistoryClickAction extends Lambda implements Function0 {
    public final DonationHistoryListActivity activity;
    public final ZenlavioInfoItem dispatcher;
    public final int position;

    /**
     * The action is stored under a wider type and cast back in invoke. Only a CampaignAction can
     * be passed here, so the cast holds.
     */
    public DonationHistoryClickAction(DonationHistoryListActivity activity, CampaignAction action, int position) {
        super(0);
        this.activity = activity;
        this.dispatcher = action;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        DonationHistoryListViewModel.DonationHistoryListEvent.ItemClicked event =
                new DonationHistoryListViewModel.DonationHistoryListEvent.ItemClicked(((CampaignAction) dispatcher).item, position);
        DonationHistoryListActivity.Companion companion = DonationHistoryListActivity.Companion;
        activity.sendIntent(event);
        return Unit.INSTANCE;
    }
}
