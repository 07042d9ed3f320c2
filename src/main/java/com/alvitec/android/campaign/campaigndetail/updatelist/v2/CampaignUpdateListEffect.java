/*
 * Coroutine body that checks a boolean Compose state once when started and, if it is true, sends
 * OnLoadMore through the event callback. It finishes in a single step without suspending. Each
 * start builds a fresh copy holding the same callback and state.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import app.campaign.updatelist.CampaignDetailAction;
import app.campaign.updatelist.OnLoadMore;

@DebugMetadata(c = "com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignUpdateListV2ViewKt$CampaignUpdateList$3$1", f = "CampaignUpdateListV2View.kt", l = {}, m = "invokeSuspend")
public final class CampaignUpdateListEffect extends SuspendLambda implements Function2 {
    public final Function1<CampaignDetailAction, Unit> $onEvent;
    public final androidx.compose.runtime.State<Boolean> $visible;

    public CampaignUpdateListEffect(Function1<? super CampaignDetailAction, Unit> function1, androidx.compose.runtime.State<Boolean> stateHolder, Continuation<? super CampaignUpdateListEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$onEvent = (Function1<CampaignDetailAction, Unit>) function1;
        this.$visible = stateHolder;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // create copies the captured callback and state into a new instance bound to the given
        // continuation. Every run therefore starts from a clean lambda rather than from a reused
        // one.
        return (Continuation<Unit>) (Continuation) new CampaignUpdateListEffect(this.$onEvent, this.$visible, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke goes through create, so the scope and continuation are attached before
        // invokeSuspend runs with Unit.
        return ((CampaignUpdateListEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the state is read or any event is
        // sent.
        ResultKt.throwOnFailure(obj);
        // Ask for the next page while the flag is set
        if (this.$visible.getValue().booleanValue()) {
            this.$onEvent.invoke(OnLoadMore.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
