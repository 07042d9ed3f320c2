/*
 * Coroutine body that asks the screen to scroll the disbursement list back to the top. Each time
 * it runs, it reads a Boolean trigger from a Compose State holder once, and if the value is true
 * it sends DisbursementListScrollToTop through the action callback. It never suspends and finishes
 * in a single step, returning Unit. A false trigger makes a run do nothing, and a true trigger
 * sends exactly one action per run.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.actions.DisbursementListAction;
import app.ui.actions.DisbursementListScrollToTop;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewKt$DisbursementList$3$1", f = "CampaignDisbursementListView.kt", l = {}, m = "invokeSuspend")
public final class DisbursementListScrollEffect extends SuspendLambda implements Function2 {
    public final Function1<DisbursementListAction, Unit> $onAction;
    // The trigger is kept as a holder so that a copy made by create still reads the value current
    // at the time it runs.
    public final androidx.compose.runtime.State<Boolean> $scrollTrigger$delegate;

    public DisbursementListScrollEffect(Function1<? super DisbursementListAction, Unit> onAction, androidx.compose.runtime.State<Boolean> stateHolder, Continuation<? super DisbursementListScrollEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$onAction = (Function1<DisbursementListAction, Unit>) onAction;
        this.$scrollTrigger$delegate = stateHolder;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        // Builds a new instance that shares the callback and trigger holder but has its own
        // continuation; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new DisbursementListScrollEffect(this.$onAction, (androidx.compose.runtime.State) this.$scrollTrigger$delegate, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke makes a fresh copy through create and runs it at once with Unit as the
        // starting result.
        return ((DisbursementListScrollEffect) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure, so the action is never sent after
        // one.
        ResultKt.throwOnFailure(result);
        if (((Boolean) $scrollTrigger$delegate.getValue()).booleanValue()) {
            this.$onAction.invoke(DisbursementListScrollToTop.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
