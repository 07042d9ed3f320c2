/*
 * A Kotlin function object with no arguments that wraps a handler of donor-list view intents. Each
 * call passes the back-button intent to that handler and returns Unit.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Takes no argument and sends BackButtonClicked to the handler on every call.
 */
public final class CampaignDonorListBackAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<CampaignDonorListViewModel.ViewIntent, Unit> $onBack;

    public CampaignDonorListBackAction(Function1<? super CampaignDonorListViewModel.ViewIntent, Unit> onBack) {
        // The zero passed to Lambda is the function's arity, matching invoke, which takes no
        // argument.
        super(0);
        this.$onBack = (Function1<CampaignDonorListViewModel.ViewIntent, Unit>) onBack;
    }

    @Override
    public final Object invoke() {
        this.$onBack.invoke(CampaignDonorListViewModel.ViewIntent.BackButtonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
