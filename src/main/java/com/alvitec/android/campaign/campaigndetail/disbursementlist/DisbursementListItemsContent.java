/*
 * Composable body that reads the latest disbursement list state from its holder and passes it to
 * DisbursementListKt.StatusContent along with the action callback. Because the holder is read on
 * every run that is not skipped, a state change shows on the next recomposition without building a
 * new instance.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist;

import app.ui.actions.DisbursementListAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class DisbursementListItemsContent extends Lambda implements Function2 {
    public final Function1<DisbursementListAction, Unit> $onAction;
    public final androidx.compose.runtime.State<CampaignDisbursementListViewModel.State> $viewModelState$delegate;

    public DisbursementListItemsContent(MutableState viewModelState, Function1 onAction) {
        super(2);
        this.$onAction = onAction;
        this.$viewModelState$delegate = viewModelState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composerImpl = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // The body is skipped only when the masked flags are 2 and the composer can skip; flags of
        // 6 give 6 & 11 = 2 and may skip.
        if ((intValue & 11) != 2 || !composerImpl.getSkipping()) {
            // Passes the fixed flags value 8 instead of anything derived from intValue.
            DisbursementListKt.StatusContent( (CampaignDisbursementListViewModel.State) $viewModelState$delegate.getValue(), (Function1) $onAction, (Composer) composerImpl, (int) 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
