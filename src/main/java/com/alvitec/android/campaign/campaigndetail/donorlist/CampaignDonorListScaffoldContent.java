/*
 * Composable content that places the donor list screen: it captures the donor param, action
 * callback and state. On each pass that is not skipped, it builds a new DonorListScreen from them
 * and hands it, with the composer, to the calls below.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist;

import androidx.compose.material.SurfaceKt;

import com.alvitec.android.campaign.api.model.CampaignDonorParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignDonorListScaffoldContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final CampaignDonorParam $param;
    public final Function1<CampaignDonorListViewModel.ViewIntent, Unit> $onAction;
    public final CampaignDonorListViewModel.State $state;

    public CampaignDonorListScaffoldContent(CampaignDonorParam campaignDonorParam, Function1<? super CampaignDonorListViewModel.ViewIntent, Unit> onAction, CampaignDonorListViewModel.State state) {
        super(2);
        this.$param = campaignDonorParam;
        this.$onAction = (Function1<CampaignDonorListViewModel.ViewIntent, Unit>) onAction;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // skip when nothing changed and the composer can skip this group
        if ((((Number) changedObject).intValue() & 0xB) == 2 && composer.getSkipping()) {
            // Worked mask: changed 2 or 6 gives 2 and can skip, while changed 3 gives 3 and always
            // takes the else branch.
            composer.skipToGroupEnd();
        } else {
            // The three captured values go to DonorListScreen in param, callback, state order.
            SurfaceKt.a(null, null, 0L, 0L, null, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -1358019641, new DonorListScreen(this.$param, this.$onAction, this.$state)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
