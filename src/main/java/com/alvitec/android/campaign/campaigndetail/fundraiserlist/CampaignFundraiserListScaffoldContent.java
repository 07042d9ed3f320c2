package com.alvitec.android.campaign.campaigndetail.fundraiserlist;

import S.V3_2;

import a0.i1_2;
import a0.j0_2;

import com.alvitec.commonmodel.CampaignType;

import app.campaign.fundraiserlist.FundraiserListEvent;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes the state holder itself to FundraiserListScreen, not its current value, together with the
 * handler, type and enabled flag.
 */
public final class CampaignFundraiserListScaffoldContent extends s_2 implements Function2 {
    public final Function1<FundraiserListEvent, Unit> $onAction;
    public final CampaignType $type;
    public final boolean $isEnabled;
    public final i1_2<FundraiserListViewModel.FundraiserListState> $state$delegate;

    public CampaignFundraiserListScaffoldContent(Function1 onAction, CampaignType campaignType, boolean flag, j0_2 state) {
        super(2);
        this.$onAction = onAction;
        this.$type = campaignType;
        this.$isEnabled = flag;
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        a0.l_2 composer = (a0.l_2) composerObject;
        // skip when nothing changed and the composer can skip this group
        if ((((Number) changedObject).intValue() & 0xB) == 2 && composer.h()) {
            // Flags 10 mask to 10 and rebuild; flags 2 and 6 mask to 2 and may skip.
            composer.D();
        } else {
            // The field is typed i1_2, but the constructor accepts only a j0_2, so this cast
            // cannot fail.
            j0_2<FundraiserListViewModel.FundraiserListState> state = (j0_2) this.$state$delegate;
            V3_2.a(null, null, 0L, 0L, null, 0.0f, i0.c_2.b(composer, -500616418, new FundraiserListScreen(this.$onAction, this.$type, this.$isEnabled, state)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
