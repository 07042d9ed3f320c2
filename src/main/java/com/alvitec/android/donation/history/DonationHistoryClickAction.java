/*
 * Click handler for one row of the donation history list. It captures the activity, the row's item
 * and its position. Each invocation sends a fresh ItemClicked intent carrying that item and
 * position to the activity.
 */
package com.alvitec.android.donation.history;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DonationHistoryClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final DonationHistoryListActivity activity;
    public final DonationHistoryItem item;
    public final int position;

    public DonationHistoryClickAction(DonationHistoryListActivity activity, DonationHistoryItem item, int position) {
        super(0);
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public final Unit invoke() {
        DonationHistoryListViewModel.DonationHistoryListIntent.ItemClicked event =
                new DonationHistoryListViewModel.DonationHistoryListIntent.ItemClicked(item, position);
        activity.sendIntent(event);
        return Unit.INSTANCE;
    }
}
