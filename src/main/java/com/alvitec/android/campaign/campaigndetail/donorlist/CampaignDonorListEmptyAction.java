/*
 * Zero-argument callback that asks for the donor list to be fetched again: every invoke sends the
 * same ViewIntent.ReloadFetch singleton through the captured callback and returns Unit.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignDonorListEmptyAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<CampaignDonorListViewModel.ViewIntent, Unit> $onAction;

    public CampaignDonorListEmptyAction(Function1<? super CampaignDonorListViewModel.ViewIntent, Unit> onAction) {
        super(0);
        this.$onAction = (Function1<CampaignDonorListViewModel.ViewIntent, Unit>) onAction;
    }

    @Override
    public final Object invoke() {
        this.$onAction.invoke(CampaignDonorListViewModel.ViewIntent.ReloadFetch.INSTANCE);
        return Unit.INSTANCE;
    }
}
