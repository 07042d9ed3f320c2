/*
 * Re-runs the donor list body: it keeps the state, the action callback and the changed flags it
 * was built with, and each invoke passes them, with the composer it receives, to
 * DonorListComposablesKt.DonorListBody.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignDonorListContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final CampaignDonorListViewModel.State $state;
    public final Function1<CampaignDonorListViewModel.ViewIntent, Unit> $onAction;
    public final int $$changed;

    public CampaignDonorListContentLambda(CampaignDonorListViewModel.State state, Function1<? super CampaignDonorListViewModel.ViewIntent, Unit> onAction, int changed) {
        super(2);
        this.$state = state;
        this.$onAction = (Function1<CampaignDonorListViewModel.ViewIntent, Unit>) onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Number) changedObject).intValue();
        // The changed argument given to invoke is unboxed and dropped. The flags passed on are the
        // captured ones with bit 1 set, so 4 becomes 5 and 5 stays 5.
        DonorListComposablesKt.DonorListBody(this.$state, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
