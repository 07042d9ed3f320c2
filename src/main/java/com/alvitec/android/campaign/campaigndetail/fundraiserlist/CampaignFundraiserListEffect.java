package com.alvitec.android.campaign.campaigndetail.fundraiserlist;

import Hq.J_2;

import Uo.q_2;

import a0.i1_2;

import app.campaign.fundraiserlist.FundraiserListEvent;
import app.campaign.fundraiserlist.NoneState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * One run reads the update flag and sends NoneState only when it is true; while it is false
 * nothing is sent.
 */
@ap.e_2(c = "com.alvitec.android.campaign.campaigndetail.fundraiserlist.CampaignFundraiserListViewKt$CampaignFundraiserList$2$1", f = "CampaignFundraiserListView.kt", l = {}, m = "invokeSuspend")
public final class CampaignFundraiserListEffect extends ap.i_2 implements Function2 {
    public final Function1<FundraiserListEvent, Unit> $onAction;
    public final i1_2<Boolean> $shouldUpdate;

    public CampaignFundraiserListEffect(Function1<? super FundraiserListEvent, Unit> onAction, i1_2<Boolean> shouldUpdate, Yo.a_2<? super CampaignFundraiserListEffect> completion) {
        super(2, (Yo.a_2) completion);
        this.$onAction = (Function1<FundraiserListEvent, Unit>) onAction;
        this.$shouldUpdate = shouldUpdate;
    }

    @Override
    @NotNull
    public final Yo.a_2<Unit> create(Object value, @NotNull Yo.a_2<?> completion) {
        return (Yo.a_2<Unit>) (Yo.a_2) new CampaignFundraiserListEffect(this.$onAction, this.$shouldUpdate, (Yo.a_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a J_2, or the cast throws. create ignores its value argument and
        // copies only the captured fields.
        return ((CampaignFundraiserListEffect) (Object) create((J_2) scope, (Yo.a_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Zo.a_2 suspended = Zo.a_2.COROUTINE_SUSPENDED;
        q_2.b(result);
        // Read once per run. A null held value throws on unboxing.
        if (this.$shouldUpdate.getValue().booleanValue()) {
            this.$onAction.invoke(NoneState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
