/*
 * Turns a selected index into a sort intent: invoke unboxes its argument, wraps it in a new
 * DonorSortOptionSelected and passes that to the captured callback.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CampaignDonorListItemClickAction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Function1<CampaignDonorListViewModel.ViewIntent, Unit> $onItemClick;

    public CampaignDonorListItemClickAction(Function1<? super CampaignDonorListViewModel.ViewIntent, Unit> onItemClick) {
        super(1);
        this.$onItemClick = (Function1<CampaignDonorListViewModel.ViewIntent, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object indexObject) {
        // The argument must be a Number or the cast throws. Index 2 yields
        // DonorSortOptionSelected(2), and there is no range check here.
        int index = ((Number) indexObject).intValue();
        CampaignDonorListViewModel.ViewIntent.DonorSortOptionSelected intent = new CampaignDonorListViewModel.ViewIntent.DonorSortOptionSelected(index);
        this.$onItemClick.invoke(intent);
        return Unit.INSTANCE;
    }
}
