/*
 * Wraps the disbursement list in a Material Surface. When not skipped, it builds a composable
 * lambda around a new DisbursementListContent that holds the same state and action callback, and
 * it hands that lambda to Surface as its content. The state here is a fixed value captured at
 * construction, not a holder, so a newer state needs a new instance.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist;

import androidx.compose.material.SurfaceKt;

import app.ui.actions.DisbursementListAction;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DisbursementListContent2 extends Lambda implements Function2 {
    public final Function1<DisbursementListAction, Unit> $onAction;
    public final CampaignDisbursementListViewModel.State $viewModel;

    public DisbursementListContent2(CampaignDisbursementListViewModel.State state, Function1<? super DisbursementListAction, Unit> onAction) {
        super(2);
        this.$viewModel = state;
        this.$onAction = (Function1<DisbursementListAction, Unit>) onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composerImpl = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // 2 & 11 = 2 together with getSkipping true is the only case that skips; any other masked
        // value draws again.
        if ((intValue & 11) != 2 || !composerImpl.getSkipping()) {
            CampaignDisbursementListViewModel.State state = $viewModel;
            Function1<DisbursementListAction, Unit> onAction = $onAction;
            // The integer key ties the lambda to its place across recompositions, and each run
            // that is not skipped builds a fresh DisbursementListContent for it.
            SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0F, ComposableLambdaKt.composableLambda(composerImpl, -639924135, true, new DisbursementListContent(state, onAction)), composerImpl, 1572864, 63);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
