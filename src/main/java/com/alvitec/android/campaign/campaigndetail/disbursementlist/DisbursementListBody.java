/*
 * Composable body that takes the current disbursement list state from a Compose State holder and
 * draws it with CampaignDisbursementListViewKt.DisbursementListContent, passing the action
 * callback along. The state is read inside invoke, so each run draws whatever the holder contains
 * at that moment.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist;

import app.ui.actions.DisbursementListAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class DisbursementListBody extends Lambda implements Function2 {
    public final Function1<DisbursementListAction, Unit> $onAction;
    /**
     * Stores the holder itself, not its value, so later runs see updates; only a MutableState can
     * come in through the constructor.
     */
    public final androidx.compose.runtime.State<CampaignDisbursementListViewModel.State> $viewModelState$delegate;

    public DisbursementListBody(MutableState viewModelState, Function1 onAction) {
        super(2);
        this.$onAction = onAction;
        this.$viewModelState$delegate = viewModelState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composerImpl = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Skips only when the masked flags equal 2 and the composer allows skipping; for example
        // flags of 2 give 2 & 11 = 2 and may skip, while 3 gives 3 and always draws.
        if ((intValue & 11) != 2 || !composerImpl.getSkipping()) {
            CampaignDisbursementListViewKt.DisbursementListContent( (CampaignDisbursementListViewModel.State) $viewModelState$delegate.getValue(), (Function1) $onAction, (Composer) composerImpl, (int) 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
