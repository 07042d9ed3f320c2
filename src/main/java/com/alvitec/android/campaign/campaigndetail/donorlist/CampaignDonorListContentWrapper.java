/*
 * Has the same shape as the donor list body lambda but targets DonorListContainer: invoke hands
 * the captured state, action callback and flags, plus the composer it receives, to that function
 * and returns Unit.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignDonorListContentWrapper extends kotlin.jvm.internal.Lambda implements Function2 {
    public final CampaignDonorListViewModel.State $state;
    public final Function1<CampaignDonorListViewModel.ViewIntent, Unit> $onAction;
    public final int $$changed;

    public CampaignDonorListContentWrapper(CampaignDonorListViewModel.State state, Function1 onAction, int changed) {
        super(2);
        this.$state = state;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Number) changedObject).intValue();
        // The captured flags get bit 1 forced on, so 0 becomes 1 and 6 becomes 7. The value passed
        // to invoke is unboxed and ignored.
        DonorListComposablesKt.DonorListContainer(this.$state, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
