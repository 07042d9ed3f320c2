/*
 * Coroutine body that checks a Boolean state once and, if it is true, sends OnLoadMore to the
 * event callback. Each run makes a single check and never suspends, so loading more again depends
 * on the caller running it again. create builds a fresh copy holding the same callback and state,
 * and invoke chains create with invokeSuspend.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functions.OnLoadMore;
import app.functions.MimezoViewEvent;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;


@DebugMetadata(c = "com.alvitec.android.campaign.campaigndetail.tawasullist.CampaignMimezoViewKt$CampaignMimezoList$2$1", f = "CampaignMimezoView.kt", l = {}, m = "invokeSuspend")
public final class MimezoListEffect extends SuspendLambda implements Function2 {
    public final Function1<MimezoViewEvent, Unit> onEvent;
    // Read once per run; a later change to it has no effect until the body runs again.
    public final androidx.compose.runtime.State<Boolean> state;

    public MimezoListEffect(Function1<? super MimezoViewEvent, Unit> function1, androidx.compose.runtime.State<Boolean> stateHolder, Continuation<? super MimezoListEffect> continuation2) {
        super(2, (Continuation) continuation2);
        this.onEvent = (Function1<MimezoViewEvent, Unit>) function1;
        this.state = stateHolder;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation2) {
        // Each start gets its own instance bound to the given continuation, sharing the captured
        // callback and state.
        return (Continuation<Unit>) (Continuation) new MimezoListEffect(this.onEvent, this.state, (Continuation) continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MimezoListEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any work is done. On success
        // the body returns Unit without suspending.
        ResultKt.throwOnFailure(result);
        // Only emits the event while the observed flag is set
        if (this.state.getValue().booleanValue()) {
            this.onEvent.invoke(OnLoadMore.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
