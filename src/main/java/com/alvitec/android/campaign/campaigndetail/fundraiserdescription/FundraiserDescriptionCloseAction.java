/*
 * Close callback for the fundraiser description screen: each invoke finishes the captured activity
 * and returns Unit, holding that activity for as long as the callback lives.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserdescription;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FundraiserDescriptionCloseAction extends Lambda implements Function0 {
    public final FundraiserDescriptionActivity $activity;

    public FundraiserDescriptionCloseAction(FundraiserDescriptionActivity fundraiserDescriptionActivity) {
        super(0);
        this.$activity = fundraiserDescriptionActivity;
    }

    @Override
    public final Object invoke() {
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
