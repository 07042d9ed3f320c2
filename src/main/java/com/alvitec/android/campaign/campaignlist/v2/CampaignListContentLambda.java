package com.alvitec.android.campaign.campaignlist.v2;

import S.V3_2;

import a0.i1_2;
import a0.j0_2;
import a0.l_2;

import i0.c_2;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignListContentLambda extends s_2 implements Function2 {
    public final Function1<CampaignListUiEvent, Unit> $onEvent;
    public final i1_2<CampaignListV2ViewModel.State> $state;

    public CampaignListContentLambda(j0_2 mutableState, Function1 function1) {
        super(2);
        this.$onEvent = function1;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object it, Object changed) {
        l_2 composer = (l_2) it;
        // Skip this group when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.h()) {
            composer.D();
        } else {
            // The cast back to j0_2 always holds because the constructor only accepts a j0_2. A
            // new CampaignListContent is built on every call that is not skipped.
            V3_2.a(null, null, 0L, 0L, null, 0.0F, c_2.b(composer, -1100940135, new CampaignListContent((j0_2) this.$state, this.$onEvent)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
