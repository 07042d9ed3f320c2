/*
 * Runs once as a coroutine body and asks the view model for the next page: invokeSuspend reads the
 * shouldNotify state and, when it is true, sends ViewIntent.LoadMore through the captured
 * callback. Invoke builds a fresh copy through create with the same callback and state, then runs
 * that copy's invokeSuspend with Unit, so the instance invoke is called on is never the one that
 * runs.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListViewKt$CampaignDonorList$2$1", f = "CampaignDonorListView.kt", l = {}, m = "invokeSuspend")
public final class CampaignDonorListEffect extends ap.i_2 implements Function2 {
    public final Function1<CampaignDonorListViewModel.ViewIntent, Unit> $onAction;
    // This is held as a State and read inside invokeSuspend, so the value checked is the one
    // current when the body runs, not when the effect was built.
    public final androidx.compose.runtime.State<Boolean> $shouldNotify;

    public CampaignDonorListEffect(Function1<? super CampaignDonorListViewModel.ViewIntent, Unit> onAction, androidx.compose.runtime.State<Boolean> shouldNotify, kotlin.coroutines.Continuation<? super CampaignDonorListEffect> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.$onAction = (Function1<CampaignDonorListViewModel.ViewIntent, Unit>) onAction;
        this.$shouldNotify = shouldNotify;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CampaignDonorListEffect(this.$onAction, this.$shouldNotify, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CampaignDonorListEffect) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Zo.a_2 suspended = Zo.a_2.COROUTINE_SUSPENDED;
        // This rethrows if the resumed result is a failure, before any intent is sent.
        kotlin.ResultKt.throwOnFailure(result);
        if (this.$shouldNotify.getValue().booleanValue()) {
            this.$onAction.invoke(CampaignDonorListViewModel.ViewIntent.LoadMore.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
