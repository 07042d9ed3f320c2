package com.alvitec.android.campaign.campaigndetail.donorlist;

import Hq.J_2;

import a0.i1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * One run reads the notify flag and sends a LoadMore intent only when it is true; while the flag
 * is false nothing is sent.
 */
@ap.e_2(c = "com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListViewKt$CampaignDonorList$2$1", f = "CampaignDonorListView.kt", l = {}, m = "invokeSuspend")
public final class CampaignDonorListEffect extends ap.i_2 implements Function2 {
    public final Function1<CampaignDonorListViewModel.ViewIntent, Unit> $onAction;
    public final i1_2<Boolean> $shouldNotify;

    public CampaignDonorListEffect(Function1<? super CampaignDonorListViewModel.ViewIntent, Unit> onAction, i1_2<Boolean> shouldNotify, Yo.a_2<? super CampaignDonorListEffect> completion) {
        super(2, (Yo.a_2) completion);
        this.$onAction = (Function1<CampaignDonorListViewModel.ViewIntent, Unit>) onAction;
        this.$shouldNotify = shouldNotify;
    }

    @Override
    @NotNull
    public final Yo.a_2<Unit> create(Object value, @NotNull Yo.a_2<?> completion) {
        return (Yo.a_2<Unit>) (Yo.a_2) new CampaignDonorListEffect(this.$onAction, this.$shouldNotify, (Yo.a_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a J_2, or the cast throws ClassCastException before any work is done.
        return ((CampaignDonorListEffect) (Object) create((J_2) scope, (Yo.a_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Zo.a_2 suspended = Zo.a_2.COROUTINE_SUSPENDED;
        Uo.q_2.b(result);
        // The flag is read once per run, so a later change needs another run; the held value must
        // not be null, since unboxing null throws.
        if (this.$shouldNotify.getValue().booleanValue()) {
            this.$onAction.invoke(CampaignDonorListViewModel.ViewIntent.LoadMore.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
