package com.alvitec.android.campaign.campaigndetail.disbursementlist;

import scope.CoroutineScope;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import app.ui.actions.DisbursementListAction;
import app.ui.actions.DisbursementListScrollToTop;

import core.util.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.StateHolder;

import continuation.Continuation2;
import intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine body that requests a scroll to the top if the scroll trigger is true at the moment the
 * body runs.
 */
@DebugMetadata(c = "com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewKt$DisbursementList$3$1", f = "CampaignDisbursementListView.kt", l = {}, m = "invokeSuspend")
public final class DisbursementListScrollEffect extends SuspendLambda implements Function2 {
    public final Function1<DisbursementListAction, Unit> $onAction;
    public final StateHolder<Boolean> $scrollTrigger$delegate;

    public DisbursementListScrollEffect(Function1<? super DisbursementListAction, Unit> onAction, StateHolder<Boolean> stateHolder, Continuation2<? super DisbursementListScrollEffect> continuation) {
        super(2, (Continuation2) continuation);
        this.$onAction = (Function1<DisbursementListAction, Unit>) onAction;
        this.$scrollTrigger$delegate = stateHolder;
    }

    @Override
    @NotNull
    public final Continuation2<Unit> create(Object value, @NotNull Continuation2<?> completion) {
        // Each run gets a fresh instance. The value argument is ignored.
        return (Continuation2<Unit>) (Continuation2) new DisbursementListScrollEffect(this.$onAction, (StateHolder) this.$scrollTrigger$delegate, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope, or the cast throws.
        return ((DisbursementListScrollEffect) (Object) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no action is sent in that case.
        ResultKt.throwOnFailure(result);
        // The trigger is read once and never reset here. False sends nothing, and a null value
        // fails on unboxing.
        if (((Boolean) $scrollTrigger$delegate.getValue()).booleanValue()) {
            this.$onAction.invoke(DisbursementListScrollToTop.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
