/*
 * Runs CampaignDisbursementListViewKt.DisbursementBottomSheet again with the state, action
 * callback and change flags captured at construction, and takes the Composer as its first
 * argument. The second argument must be a Number because it is unboxed, but its value is
 * discarded, so only the stored flags reach the call.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist;

import app.ui.actions.DisbursementListAction;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DisbursementListFooterRecompose extends Lambda implements Function2 {
    public final int $$changed;
    public final Function1<DisbursementListAction, Unit> $onAction;
    public final CampaignDisbursementListViewModel.State $viewModel;

    public DisbursementListFooterRecompose(CampaignDisbursementListViewModel.State state, Function1 onAction, int changed) {
        super(2);
        this.$viewModel = state;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // Sets the lowest bit before updateChangedFlags normalizes the flags; for example a stored
        // 8 becomes 9 first.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function1<DisbursementListAction, Unit> onAction = this.$onAction;
        CampaignDisbursementListViewKt.DisbursementBottomSheet(this.$viewModel, (Function1) onAction, (Composer) p1, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
