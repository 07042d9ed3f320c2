/*
 * Requests the next fundraiser page from a coroutine body. Invoke never runs on itself: it calls
 * create, which builds a new effect with the same callback and state, and then runs that
 * instance's invokeSuspend with Unit. The flag check and the single OnLoadMore send happen there.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserlist;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;


import app.campaign.fundraiserlist.FundraiserListEvent;
import app.campaign.fundraiserlist.OnLoadMore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * One run reads the update flag and sends OnLoadMore only when it is true; while it is false
 * nothing is sent.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.campaign.campaigndetail.fundraiserlist.CampaignFundraiserListViewKt$CampaignFundraiserList$2$1", f = "CampaignFundraiserListView.kt", l = {}, m = "invokeSuspend")
public final class CampaignFundraiserListEffect extends ap.i_2 implements Function2 {
    public final Function1<FundraiserListEvent, Unit> $onAction;
    // This is a State rather than a boolean, so each run reads the value current at that moment.
    public final androidx.compose.runtime.State<Boolean> $shouldUpdate;

    public CampaignFundraiserListEffect(Function1<? super FundraiserListEvent, Unit> onAction, androidx.compose.runtime.State<Boolean> shouldUpdate, kotlin.coroutines.Continuation<? super CampaignFundraiserListEffect> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.$onAction = (Function1<FundraiserListEvent, Unit>) onAction;
        this.$shouldUpdate = shouldUpdate;
    }

    // The value argument is ignored, and only the completion differs between copies.
    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CampaignFundraiserListEffect(this.$onAction, this.$shouldUpdate, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CampaignFundraiserListEffect) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Zo.a_2 suspended = Zo.a_2.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so no event is sent on that path.
        ResultKt.throwOnFailure(result);
        if (this.$shouldUpdate.getValue().booleanValue()) {
            // At most one OnLoadMore is sent per run, and repeated runs with the flag still true
            // send it again each time.
            this.$onAction.invoke(OnLoadMore.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
