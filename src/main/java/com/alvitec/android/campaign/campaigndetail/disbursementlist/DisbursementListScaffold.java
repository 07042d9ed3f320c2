/*
 * Puts the disbursement status content inside a Material Surface. On each run that is not skipped,
 * it wraps a new DisbursementListItemsContent in a composable lambda and gives it the same state
 * holder and callback, so the inner body reads live state instead of a snapshot taken here.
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
import androidx.compose.runtime.MutableState;

public final class DisbursementListScaffold extends Lambda implements Function2 {
    public final Function1<DisbursementListAction, Unit> $onAction;
    /**
     * Declared as a State but always filled from a MutableState by the constructor, which is why
     * the cast when passing it on cannot fail for instances built here.
     */
    public final androidx.compose.runtime.State<CampaignDisbursementListViewModel.State> $viewModelState$delegate;

    public DisbursementListScaffold(MutableState viewModelState, Function1 onAction) {
        super(2);
        this.$onAction = onAction;
        this.$viewModelState$delegate = viewModelState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composerImpl = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Flags of 2 give 2 & 11 = 2, which skips only if getSkipping is true; otherwise the
        // Surface is drawn.
        if ((intValue & 11) != 2 || !composerImpl.getSkipping()) {
            // The integer key marks this lambda's place across recompositions, so changing it
            // makes the lambda be treated as new content.
            SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0F, ComposableLambdaKt.composableLambda(composerImpl, 170185910, true, new DisbursementListItemsContent((MutableState) $viewModelState$delegate, (Function1) $onAction)), composerImpl, 1572864, 63);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
