/*
 * No-argument function object that sends the single CloseClick instance to the event callback
 * given at construction, then returns Unit.
 */
package com.alvitec.android.campaign.campaignlist.v2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseClickLambda extends Lambda implements Function0 {
    public final Function1<CampaignListUiEvent, Unit> $onEvent;

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(CampaignListUiEvent.CloseClick.INSTANCE);
        return Unit.INSTANCE;
    }

    public CloseClickLambda(Function1<? super CampaignListUiEvent, Unit> function0) {
        super(0);
        // Unchecked cast that only narrows the generic type; with erasure nothing is checked at
        // run time.
        this.$onEvent = (Function1<CampaignListUiEvent, Unit>) function0;
    }
}
