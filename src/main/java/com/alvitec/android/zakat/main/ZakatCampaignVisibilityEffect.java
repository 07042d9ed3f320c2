/*
 * Coroutine body that checks a Compose boolean state once and, when it holds true, sends a
 * load-more event to the handler. create copies the handler and state into a fresh instance tied
 * to the given continuation, invoke builds that instance and runs invokeSuspend with Unit, and
 * invokeSuspend returns without suspending. It reads the state only at the moment it runs, so a
 * later change to the state takes effect only when the body is launched again.
 */
package com.alvitec.android.zakat.main;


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

@DebugMetadata(c = "com.alvitec.android.zakat.main.ZakatComponentKt$zakatCampaignContent$2$2$1", f = "ZakatComponent.kt", l = {}, m = "invokeSuspend")
public final class ZakatCampaignVisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1<ZakatUiEvent, Unit> onEvent;

    public final androidx.compose.runtime.State<Boolean> shouldLoadMore;

    public ZakatCampaignVisibilityEffect(ZakatEventHandler zakatEventHandler, androidx.compose.runtime.State<Boolean> shouldLoadMore, Continuation continuation) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.onEvent = zakatEventHandler;
        this.shouldLoadMore = shouldLoadMore;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // A new instance is made per start because each one carries its own continuation; the
        // scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new ZakatCampaignVisibilityEffect((ZakatEventHandler) this.onEvent, this.shouldLoadMore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZakatCampaignVisibilityEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; invoke passes Unit, so execution
        // continues.
        ResultKt.throwOnFailure(obj);
        // Asks for the next page only while the state reports true
        if (this.shouldLoadMore.getValue().booleanValue()) {
            this.onEvent.invoke(ZakatUiEvent.OnLoadMore.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
