package com.alvitec.android.campaign.campaigndetail.donorlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Takes no argument and sends BackButtonClicked to the handler on every call.
 */
public final class CampaignDonorListRetryAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<CampaignDonorListViewModel.ViewIntent, Unit> $onRetry;

    public CampaignDonorListRetryAction(Function1<? super CampaignDonorListViewModel.ViewIntent, Unit> onRetry) {
        super(0);
        this.$onRetry = (Function1<CampaignDonorListViewModel.ViewIntent, Unit>) onRetry;
    }

    @Override
    public final Object invoke() {
        this.$onRetry.invoke(CampaignDonorListViewModel.ViewIntent.BackButtonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
